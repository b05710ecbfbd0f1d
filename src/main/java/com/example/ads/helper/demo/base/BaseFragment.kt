/*
 * Gives fragments a fixed setup order. The context is stored on attach, the layout is inflated
 * from getLayoutRes, and once the view exists initView runs before initViewAction, so subclasses
 * set up their views before wiring actions to them.
 */
package com.example.ads.helper.demo.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Base fragment of the vendor's module: inflates the screen's layout (named by getLayoutId or
 * getLayoutRes), keeps the host context in mContext, and runs initView then initViewAction once
 * the view exists.
 */
abstract class BaseFragment : Fragment() {
    /**
     * Set in onAttach; reading it before attach throws UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context
    val TAG: String = javaClass.simpleName

    open fun getLayoutId(): Int = 0

    open fun getLayoutRes(): Int = getLayoutId()

    open fun initView() {}

    open fun initViewAction() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutRes(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViewAction()
    }
}
