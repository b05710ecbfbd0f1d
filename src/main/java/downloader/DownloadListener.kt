/*
 * Downloader calls onComplete and onError; their defaults forward to the onDownload names, whose
 * own defaults do nothing.
 */
package downloader

/**
 * Told once how a download ended. Callers implement it under two pairs of names
 * (onComplete/onError and onDownloadComplete/onDownloadError); each pair reaches the other.
 */
interface DownloadListener {
    fun onComplete() = onDownloadComplete()

    fun onError(error: DownloadError) = onDownloadError(error)

    fun onDownloadComplete() {}

    fun onDownloadError(error: DownloadError) {}
}
