package download

/** A download's progress and end, on the main thread. */
interface DownloadCallback {
    fun onDownLoadFilePath(downloadPath: String?)

    /**
     * Called when a download fails.
     */
    fun error(e: Exception?)

    /** status 0 running, 1 done (obj: the file's Uri). */
    fun onFileDownStatus(status: Int, obj: Any?, proGress: Int, currentDownProGress: Long, totalProGress: Long)
}
