/*
 * Draws the bitmap onto a single PdfDocument page, scaled to fit and centred, then writes it to a
 * timestamped file under the public Pictures folder and asks the media scanner to index it.
 */
package pdf

import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfDocument
import android.media.MediaScannerConnection
import android.os.Environment
import java.io.File
import java.io.FileOutputStream

/** Writes a picture as a one-page PDF into Pictures/TextArt, beside the saved images. */
class PdfCreator(private val context: Context) {
    private var pageSize = 1

    /** 1: the page takes the picture's size; any other value: an A4 page with the picture fitted in. */
    fun setPageSize(pageSize: Int) {
        this.pageSize = pageSize
    }

    fun createPdf(title: String, bitmap: Bitmap): File {
        val width = if (pageSize == 1) bitmap.width else 595
        val height = if (pageSize == 1) bitmap.height else 842
        val document = PdfDocument()
        val page = document.startPage(PdfDocument.PageInfo.Builder(width, height, 1).create())
        // Fit and centre: a 1190x842 bitmap on A4 gets scale min(0.5, 1.0) = 0.5, is drawn 595x421
        // and is moved down 210.5; with pageSize 1 the scale is 1 and there is no shift.
        val scale = minOf(width / bitmap.width.toFloat(), height / bitmap.height.toFloat())
        page.canvas.translate((width - bitmap.width * scale) / 2, (height - bitmap.height * scale) / 2)
        page.canvas.scale(scale, scale)
        page.canvas.drawBitmap(bitmap, 0f, 0f, null)
        document.finishPage(page)
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "TextArt")
        folder.mkdirs()
        // The millisecond stamp stops saves with the same title from overwriting each other.
        val file = File(folder, "${title}_${System.currentTimeMillis()}.pdf")
        FileOutputStream(file).use { document.writeTo(it) }
        document.close()
        MediaScannerConnection.scanFile(context, arrayOf(file.path), null, null)
        return file
    }
}
