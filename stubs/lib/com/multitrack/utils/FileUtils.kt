// Stand-in for the editing engine's gallery helper (not served): copies the video into the shared
// Movies folder and returns its file Uri, or null when it can't.
package com.multitrack.utils

import android.content.Context
import android.net.Uri
import android.os.Environment
import java.io.File

object FileUtils {
    @JvmStatic
    fun saveVideo2Gallery(context: Context, path: String): Uri? = try {
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).apply { mkdirs() }
        Uri.fromFile(File(path).copyTo(File(dir, File(path).name), overwrite = true))
    } catch (e: Exception) {
        null
    }
}
