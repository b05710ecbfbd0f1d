/*
 * Streams an HTTP GET to a file on a new thread and reports back through a main-thread Handler.
 * Callbacks must be set before setListener, and each setListener call starts another download. On
 * the main thread the order is start, any progress steps, then either completion or onFailed
 * followed by the listener's error.
 */
package downloader

import android.os.Handler
import android.os.Looper
import callback.Callback
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.concurrent.thread
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Downloads one URL into dirPath/fileName on a worker thread. Built as
 * `newRequest(..).build()`, given its callbacks, and started by setListener; every callback runs
 * on the main thread.
 */
class Downloader private constructor(
    private val url: String,
    private val dirPath: String,
    private val fileName: String
) {
    private var startAction: () -> Unit = {}
    private var failedAction: (DownloadError) -> Unit = {}
    private var progressAction: (Int) -> Unit = {}

    fun build() = this

    fun onStart(action: () -> Unit) = apply { startAction = action }

    fun onFailed(action: (DownloadError) -> Unit) = apply { failedAction = action }

    /** The callback declares nothing to call, so it is only accepted. */
    fun setClickCallback(@Suppress("UNUSED_PARAMETER") callback: Callback) = this

    /** Percent done, when the server tells the size. */
    fun onProgress(action: (Int) -> Unit) = apply { progressAction = action }

    fun setListener(listener: DownloadListener) {
        val main = Handler(Looper.getMainLooper())
        // Posted before the worker thread starts, so the start callback is queued ahead of any
        // progress or result.
        main.post { startAction() }
        thread {
            try {
                // A new client is made for each download; use closes the response whether the body
                // is read fully or an exception is thrown.
                OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                    if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                    val body = response.body!!
                    // contentLength is -1 when the server sends no length, which turns off
                    // progress reports below.
                    val total = body.contentLength()
                    File(dirPath).mkdirs()
                    FileOutputStream(File(dirPath, fileName)).use { out ->
                        val input = body.byteStream()
                        val buffer = ByteArray(8192)
                        var done = 0L
                        var percent = -1
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            out.write(buffer, 0, read)
                            done += read
                            // Posts only when the whole percent changes. For example, 1,000,000
                            // bytes read in full 8192-byte chunks take 123 reads but post just 101
                            // times, for 0 to 100.
                            if (total > 0 && (done * 100 / total).toInt() != percent) {
                                percent = (done * 100 / total).toInt()
                                // Copied to a val so the posted lambda keeps this value rather
                                // than a later value of percent.
                                val current = percent
                                main.post { progressAction(current) }
                            }
                        }
                    }
                }
                main.post { listener.onComplete() }
            } catch (e: Exception) {
                val error = DownloadError(e.message)
                main.post {
                    failedAction(error)
                    listener.onError(error)
                }
            }
        }
    }

    companion object {
        fun newRequest(url: String, dirPath: String, fileName: String) = Downloader(url, dirPath, fileName)
    }
}
