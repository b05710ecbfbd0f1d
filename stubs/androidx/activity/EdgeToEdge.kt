/*
 * Takes no SystemBarStyle and leaves bar icons alone, unlike androidx's.
 */
@file:JvmName("EdgeToEdge")

package androidx.activity

import android.graphics.Color
import androidx.core.view.WindowCompat

/**
 * Stand-in for androidx.activity 1.8's enableEdgeToEdge (1.8 needs androidx.core 1.9+, which this
 * build's aapt cannot take): the window draws behind transparent system bars.
 */
fun ComponentActivity.enableEdgeToEdge() {
    WindowCompat.setDecorFitsSystemWindows(window, false)
    window.statusBarColor = Color.TRANSPARENT
    window.navigationBarColor = Color.TRANSPARENT
}
