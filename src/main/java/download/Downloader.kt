/*
 * Downloads one URL on a background thread into a file under the app's external files directory,
 * and reports to a DownloadCallback through a main-thread Handler. getInstance always returns the
 * same Downloader. Each download call starts its own thread and shares only the Handler with other
 * calls. Bytes go first to a sibling file ending in .part, which is renamed once both streams have
 * closed. The callback therefore gets status 0 posts while bytes arrive, then one post carrying
 * status 1 and the path. Any exception on the way skips the rest and posts error instead.
 */
package download

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.vecore.base.http.MD5
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread

/**
 * Downloads over HTTP into the app's files under a directory. A file is named by the MD5 of its address
 * without the extension, the extension kept.
 */
class Downloader private constructor() {
    /**
     * Holds the single eager instance; the private constructor keeps callers from making others.
     */
    companion object {
        private val instance = Downloader()

        @JvmStatic
        fun getInstance() = instance
    }

    /**
     * Every callback goes through this Handler, so callers may touch views from their callback
     * code.
     */
    private val main = Handler(Looper.getMainLooper())

    fun download(url: String, context: Context, dir: String, callback: DownloadCallback) {
        val name = MD5.getMD5(url.substringBeforeLast('.')) + "." + url.substringAfterLast('.', "mp4")
        val file = File(context.getExternalFilesDir(dir), name)
        // Network and file I/O run here, off the main thread; only the posted lambdas run on the
        // main looper.
        thread {
            try {
                val conn = URL(url).openConnection() as HttpURLConnection
                // A non-200 answer is thrown so it takes the same catch path as network failures.
                if (conn.responseCode != HttpURLConnection.HTTP_OK) throw java.io.IOException("HTTP ${conn.responseCode}")
                // contentLengthLong is -1 when the server sends no length, so the percentage below
                // falls back to 0.
                val total = conn.contentLengthLong
                // Writing to ".part" first means the final name exists only for a download that
                // reached end of stream.
                val part = File(file.path + ".part")
                var done = 0L
                conn.inputStream.use { input ->
                    part.outputStream().use { out ->
                        val buf = ByteArray(8192)
                        while (true) {
                            val n = input.read(buf)
                            if (n < 0) break
                            out.write(buf, 0, n)
                            done += n
                            // The posted lambda runs later, while done keeps growing, so each post
                            // captures its own snapshot; with total 1000 and now 250 it reports
                            // 25.
                            val now = done
                            // One post per read, so a large file queues many progress messages on
                            // the main thread.
                            main.post { callback.onFileDownStatus(0, null, if (total > 0) (now * 100 / total).toInt() else 0, now, total) }
                        }
                    }
                }
                // Runs after both use blocks have closed their streams, so the whole file is
                // flushed before it gets its final name.
                part.renameTo(file)
                // Both calls sit in one post, so status 1 always reaches the callback just before
                // the path.
                main.post {
                    callback.onFileDownStatus(1, Uri.fromFile(file), 100, done, total)
                    callback.onDownLoadFilePath(file.path)
                }
            } catch (e: Exception) {
                // Also catches failures from URL parsing, the connection, reads and writes, and
                // reports them on the main thread.
                main.post { callback.error(e) }
            }
        }
    }
}
