/*
 * Wraps the file in a FileProvider content URI and opens the system chooser with an image send
 * intent.
 */
package sharing

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

object ShareHelper {
    /** Offers the saved picture to other apps through the app's FileProvider. */
    fun shareFile(context: Context, file: File) {
        // getUriForFile throws IllegalArgumentException unless a provider with this authority
        // covers the file's folder.
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
        val intent = Intent(Intent.ACTION_SEND)
            .setType("image/*")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(intent, null))
    }
}
