/*
 * Carries only a message; the exception that caused the failure is not kept.
 */
package downloader

class DownloadError(message: String?) : Exception(message)
