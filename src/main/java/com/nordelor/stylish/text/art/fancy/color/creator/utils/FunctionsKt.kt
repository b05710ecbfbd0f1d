/*
 * Gathers app-wide helpers: Firebase analytics logging, window and status-bar setup, view
 * visibility and bitmap capture, screen-size and network queries, a Private DNS probe, video-track
 * detection and a process-wide Context holder. Most are extension functions, so they act on
 * whatever Activity, Context, Fragment or View they are called on. Three top-level values are
 * shared by every caller: the stored Context, one DisplayMetrics that the pre-API-30 screen-size
 * helpers overwrite on each call, and one Gson used by toJsonString. logDnsMode, getDnsMode and
 * isPrivateDnsEnabled form a chain in which the boolean comes from comparing the produced text.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment

import com.nordelor.stylish.text.art.fancy.color.creator.TextArtApplication
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.AdLogger
import com.nordelor.stylish.text.art.fancy.color.creator.utils.NetworkUtils.isNetworkAvailable
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Filled once when this file's facade class is first loaded; if the application instance is null
 * then, it stays null until setAppContext is called.
 */
private var appContext: Context? = TextArtApplication.getInstance()?.getBaseContext()
val displayMetrics = DisplayMetrics()
val gson = Gson()

/**
 * All clicks share the event name textart_click, and eventName only becomes the parameter key, so
 * ("save", "png") logs textart_click with save=png.
 */
fun logClickEvent(context: Context, eventName: String, value: String?) {
    FirebaseAnalytics.getInstance(context).logEvent(
        "textart_click",
        Bundle().apply { putString(eventName, value) }
    )
}

/**
 * Unlike logClickEvent, key is both the Firebase event name and the single parameter key, and the
 * pair is written through AdLogger first.
 */
fun logFirebaseEvent(activity: Activity, key: String, eventvalue: String) {
    AdLogger.log("Firebase_Event_TA", "Firebase Event Key: $key  || Event Value: $eventvalue")
    val bundle = Bundle()
    bundle.putString(key, eventvalue)
    FirebaseAnalytics.getInstance(activity).logEvent(key, bundle)
}

fun AppCompatActivity.setupEdgeToEdge(
    view: View,
    vAnd15StatusBar: View,
    lightStatusBar: Boolean
) {
    vAnd15StatusBar.makeVisible()
    // From API 35 up this call is skipped, and only the insets listener and status-bar settings
    // below apply.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
        enableEdgeToEdge()
    }
    // The view's layout params must be MarginLayoutParams or the cast throws. Only left, right and
    // bottom margins follow the system bars, with 10 extra pixels at the bottom, so a 48 px
    // navigation bar gives a 58 px bottom margin. Returning CONSUMED stops the insets from
    // reaching the view's children.
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
        val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
        val params = v.layoutParams as ViewGroup.MarginLayoutParams
        params.leftMargin = systemBars.left
        params.bottomMargin = systemBars.bottom + 10
        params.rightMargin = systemBars.right
        v.layoutParams = params
        WindowInsetsCompat.CONSUMED
    }
    // Forces left-to-right layout for the whole window, so right-to-left locales do not mirror it.
    window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
    val controller = WindowInsetsControllerCompat(window, window.decorView)
    if (lightStatusBar) {
        controller.setAppearanceLightStatusBars(true)
    } else {
        controller.setAppearanceLightStatusBars(false)
    }

}

fun Context.startActivityWithExtras(
    cls: Class<*>,
    initializer: (Bundle.() -> Unit)? = null
) {
    // startActivity returns Unit, so the elvis branch runs only when initializer is null;
    // otherwise the lambda fills a fresh Bundle that becomes the intent's extras.
    initializer?.let {
        val intent = Intent(this, cls)
        val extrasBundle = Bundle().apply(it)
        intent.putExtras(extrasBundle)
        startActivity(intent)
    } ?: startActivity(Intent(this, cls))
}

fun View.setOnClickAction(action: () -> Unit) {
    setOnClickListener { action.invoke() }
}

fun Fragment.showFragmentToast(msg: String, toastLength: Int = Toast.LENGTH_SHORT) {
    // requireContext throws if the fragment is not attached, so call this only while it is.
    Toast.makeText(requireContext(), msg, toastLength).show()
}

fun Context.showToast(msg: String, toastLength: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, msg, toastLength).show()
}

/**
 * Lays content out behind the status bar and asks for dark status and navigation bar icons over a
 * transparent status bar, using the older systemUiVisibility flags.
 */
fun Activity.setImmersiveMode() {
    window.decorView.systemUiVisibility =
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
    window.statusBarColor = Color.TRANSPARENT
}

fun Activity.setStatusBarColor2(color: Int) {
    val window = this.window
    // Required for full control of status bar color
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = color
}

/**
 * The Fragment form uses requireContext and so needs an attached fragment.
 */
val Context.isOnline: Boolean get() = isNetworkAvailable(this)
val Fragment.isOnline: Boolean get() = isNetworkAvailable(requireContext())
val Activity.isOnline: Boolean get() = isNetworkAvailable(this)

/**
 * True when the device reports any phone radio type; a device reporting PHONE_TYPE_NONE gives
 * false.
 */
val Context.hasTelephony: Boolean
    @SuppressLint("MissingPermission")
    get() = (getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).phoneType != TelephonyManager.PHONE_TYPE_NONE

// Extension functions
fun View.disableView() {
    this.isEnabled = false
}

fun View.enableView() {
    this.isEnabled = true
}

fun View.goneView() {
    this.visibility = View.GONE
}

/**
 * Sets GONE just like goneView, not INVISIBLE; use invisibleView to keep the view's space.
 */
fun View.hideView() {
    this.visibility = View.GONE
}

fun View.invisibleView() {
    this.visibility = View.INVISIBLE
}

fun View.showView() {
    this.visibility = View.VISIBLE
}

fun View.makeVisible() {
    this.visibility = View.VISIBLE
}

fun View.isVisible(): Boolean {
    return this.visibility == View.VISIBLE
}

fun View.setViewAlpha(alpha2: Float) {
    this.alpha = alpha2
}

fun Activity.hideKeyboard() {
    // Uses the content root's window token, so no focused view is needed to close the keyboard.
    val view: View? = this.findViewById(android.R.id.content)
    view?.let {
        val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(it.windowToken, 0)
    }
}

fun View.captureViewBitmap(): Bitmap {
    // Ensure the view has a size
    if (width == 0 || height == 0) {
        // If the view doesn't have a size, measure it and draw into a bitmap of the measured size
        measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        // layout gives the unsized view bounds at the origin so draw renders at the measured size,
        // and those bounds stay on the view afterwards. createBitmap rejects a zero dimension,
        // which is why a 0x0 view is floored to 1x1.
        layout(0, 0, measuredWidth, measuredHeight)
        // In this branch the result uses the measured size, at least 1x1.
        val fallbackBitmap = Bitmap.createBitmap(
            measuredWidth.coerceAtLeast(1),
            measuredHeight.coerceAtLeast(1),
            Bitmap.Config.ARGB_8888
        )
        draw(Canvas(fallbackBitmap))
        return fallbackBitmap
    }

    // Create a bitmap with the view's dimensions
    val bitmap = Bitmap.createBitmap(
        width,
        height,
        Bitmap.Config.ARGB_8888 // Use ARGB_8888 for transparency
    )

    // Draw the view's content onto the bitmap
    val canvas = Canvas(bitmap)
    draw(canvas)

    return bitmap
}

/**
 * A null receiver is allowed; Gson writes it as the text null.
 */
fun Any?.toJsonString(): String {
    return gson.toJson(this)
}

fun Any.log(): () -> Unit = {}

fun getCurrentTime(): String {
    // Uses a 24-hour clock in the default locale, for example 14:05:09, and builds a new formatter
    // on each call.
    return SimpleDateFormat("HH:mm:ss").format(Date()).toString()
}

/**
 * From API 30, bars are subtracted even when hidden, because the insets ignore visibility; for
 * example, bounds of 2400 minus 80 top and 126 bottom give 2194. Older devices return the display
 * height stored in the shared displayMetrics.
 */
fun Activity.getUsableScreenHeight(): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics = windowManager.currentWindowMetrics
        val insets = windowMetrics.windowInsets
            .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())

        windowMetrics.bounds.height() - insets.top - insets.bottom
    } else {
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        displayMetrics.heightPixels
    }
}

/**
 * Gets the usable screen width excluding system bars.
 *
 */
fun Activity.getUsableScreenWidth(): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics = windowManager.currentWindowMetrics
        val insets = windowMetrics.windowInsets
            .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())

        windowMetrics.bounds.width() - insets.left - insets.right
    } else {
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        displayMetrics.widthPixels
    }
}

/**
 * Runs rm -r as a separate process without a shell and does not wait for it, so the directory may
 * still exist when this returns; a path that does not exist does nothing.
 */
fun Activity.deleteDirectory(dirPath: String) {
    try {
        val dir = File(dirPath)
        if (dir.exists()) {
            val command = arrayOf("rm", "-r", dirPath)
            val runtime = Runtime.getRuntime()
            try {
                runtime.exec(command)
            } catch (e: IOException) {
                // Deletion failures are ignored
            }
        }
    } catch (e: Exception) {
        // Deletion failures are ignored
    }
}

fun logDnsMode(context: Context): String {
    val modeText = getDnsMode(context)
    Log.e("DNS-->", "checkDnsMode: $modeText" )
    return modeText
}

/**
 * Checks if the device has an active Private DNS configured.
 */
private fun getDnsMode(context: Context): String {
    // Starts at the off text, so below API 28, or with no link properties, the result stays
    // Auto/Off.
    var modeText = "DNS Mode: Auto/Off"
    try {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // 1. Find the currently active network (e.g., Wi-Fi, Mobile Data)
        // We use getLinkProperties to check the DNS settings for the active network.
        val linkProperties = connectivityManager.getLinkProperties(connectivityManager.activeNetwork)

        // 2. Check for Private DNS setting (API 28+)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (linkProperties != null) {
                val privateDnsServerName = linkProperties.privateDnsServerName // <-- Available on API 28+

                // A blank host name counts as off; a server name made only of spaces gives
                // Auto/Off.
                modeText = if (privateDnsServerName != null && privateDnsServerName.isNotBlank()) {
                    "DNS Mode: Private DNS (Custom Host: $privateDnsServerName)"
                } else {
                    "DNS Mode: Auto/Off"
                }
            }
        }

    } catch (e: Exception) {
        Log.e("DNSCheck", "Error checking DNS mode", e)
        modeText = "Error: Unable to determine DNS mode"
    }

    return modeText
}

/**
 * Compares against the exact off text, so both the Private DNS text and the error text from a
 * thrown check yield true; each call also writes an error-level log line.
 */
fun isPrivateDnsEnabled(context: Context): Boolean =
    logDnsMode(context) != "DNS Mode: Auto/Off"

/**
 * Returns false when the data source cannot be opened; otherwise it is true only if the has-video
 * metadata is exactly yes, so a missing value gives false.
 */
fun hasVideoTrack(context: Context, path: String): Boolean {
    val retriever = MediaMetadataRetriever()
    try {
        retriever.setDataSource(context, Uri.parse(path))
    } catch (e: Exception) {
        e.printStackTrace()
        return false
    }
    return "yes" == retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO)
}

fun getAppContext(): Context? {
    return appContext
}

/**
 * Replaces the holder for every later getAppContext caller, and null is accepted.
 */
fun setAppContext(context: Context?) {
    appContext = context
}
