/*
 * Writes a bitmap into the given file as JPEG or PNG at quality 100, choosing by the format
 * string. An innerSelected of "0" writes the bitmap as given. Any other value writes a copy at
 * double width and height, but only for subscribers; others are sent to the subscription screen
 * and nothing is compressed. The bitmap actually written is stored in bitmapRef for the caller to
 * use afterwards.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity

import android.graphics.Bitmap
import com.nordelor.stylish.text.art.fancy.color.creator.comman.Constants
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.nordelor.stylish.text.art.fancy.color.creator.utils.MySharedPreferences

class SaveImageToGalleryAction(
    private val file: File,
    private val format: String,
    private val innerSelected: String,
    private val bitmapRef: Ref.ObjectRef<Bitmap?>,
    private val bmp: Bitmap,
    private val activity: AddTextActivity1
) {
    suspend operator fun invoke() {
        val fileOutputStream = FileOutputStream(file)
        // Locale.ROOT makes "jpg" and "Jpg" match the same way on every device locale.
        val upperCase = format.uppercase(Locale.ROOT)
        if (upperCase == "JPG") {
            if (innerSelected == "0") {
                bitmapRef.element = bmp
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
            } else if (MySharedPreferences(activity).isSubscribe) {
                // The double-size bitmap is the one compressed.
                bitmapRef.element = activity.getResizedBitmap(
                    bmp, bmp.width * 2, bmp.height * 2
                )
                bitmapRef.element!!.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
            } else {
                val constants = Constants
                val context = activity.context
                constants.openSubscription(context, "SettingsActivity")
            }
        } else if (upperCase == "PNG") {
            if (innerSelected == "0") {
                bitmapRef.element = bmp
                bmp.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
            } else if (MySharedPreferences(activity).isSubscribe) {
                // Doubling both sides turns a 500x300 bitmap into 1000x600.
                bitmapRef.element = activity.getResizedBitmap(
                    bmp, bmp.width * 2, bmp.height * 2
                )
                bitmapRef.element!!.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
            } else {
                val constants = Constants
                val context = activity.context
                constants.openSubscription(context, "SettingsActivity")
            }
        } else {
            // For other formats, whatever bitmap bitmapRef already holds is written as JPEG, so
            // the caller must have set it.
            bitmapRef.element!!.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
        }
        // Only flush and close move to the IO dispatcher; compress runs in the caller's context.
        withContext(Dispatchers.IO) { fileOutputStream.flush() }
        withContext(Dispatchers.IO) { fileOutputStream.close() }
    }
}
