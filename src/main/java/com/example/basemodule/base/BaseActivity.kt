/*
 * Calls setContentView in onCreate only when getLayoutId returns non-null, so a screen that
 * returns null sets its own content view.
 */
package com.example.basemodule.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Base activity of the vendor's module: shows the layout the screen names, if it names one. */
abstract class BaseActivity : AppCompatActivity() {
    abstract fun getLayoutId(): Int?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getLayoutId()?.let { setContentView(it) }
    }
}
