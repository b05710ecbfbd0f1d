/*
 * Writes a bitmap to imageFile as JPEG or PNG at quality 100, as a suspend extension on
 * ThreeDItemActivity. When selected is "0", bmp is written directly. Any other value first checks
 * the subscription flag in MySharedPreferences, and without it the subscription screen opens
 * instead. finalBitmap is set to the bitmap being written so the caller can use it afterwards. The
 * stream is then flushed and closed on the IO dispatcher.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.threeD

import android.graphics.Bitmap
import com.nordelor.stylish.text.art.fancy.color.creator.utils.MySharedPreferences
import com.nordelor.stylish.text.art.fancy.color.creator.comman.Constants
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ThreeDItemActivity.saveImageToGalleryCoroutine(
    imageFile: File,
    shotFormatA: String,
    selected: String,
    finalBitmap: Ref.ObjectRef<Bitmap?>,
    bmp: Bitmap?
) {
    // Opening the stream creates or truncates the file at once, before the format is checked.
    val fos: FileOutputStream = FileOutputStream(imageFile)
    // Uppercasing with Locale.ROOT makes "jpg" or "Png" match regardless of the device locale.
    when (shotFormatA.uppercase(Locale.ROOT)) {
        "JPG" -> {

            if (selected == "0") {
                finalBitmap.element = bmp
                finalBitmap.element!!.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            } else {
                val sharedPreferencesHelper = MySharedPreferences(this)
                val subscribeCheck = sharedPreferencesHelper.isSubscribe()
                if (subscribeCheck) {
                    finalBitmap.element = scaleBitmap(bmp!!, bmp.width * 2, bmp.height * 2)
                    finalBitmap.element = bmp
                    finalBitmap.element!!.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                } else {
                    // This branch compresses nothing, so the file stays empty, though the stream
                    // is still flushed and closed below.
                    Constants.openSubscriptionScreen(this, "SettingsActivity")
                }
            }
        }

        "PNG" -> {

            if (selected == "0") {
                finalBitmap.element = bmp
                finalBitmap.element!!.compress(Bitmap.CompressFormat.PNG, 100, fos)
            } else {
                val sharedPreferencesHelper = MySharedPreferences(this)
                val subscribeCheck = sharedPreferencesHelper.isSubscribe()
                if (subscribeCheck) {
                    finalBitmap.element = scaleBitmap(bmp!!, bmp.width * 2, bmp.height * 2)
                    finalBitmap.element = bmp
                    finalBitmap.element!!.compress(Bitmap.CompressFormat.PNG, 100, fos)
                } else {
                    Constants.openSubscriptionScreen(this, "SettingsActivity")
                }
            }
        }

        else -> finalBitmap.element!!.compress(Bitmap.CompressFormat.JPEG, 100, fos)
    }
    // Only flush and close move to Dispatchers.IO; the compress calls above run on the caller's
    // dispatcher.
    withContext(Dispatchers.IO) {
        fos.flush()
    }
    withContext(Dispatchers.IO) {
        fos.close()
    }
}
