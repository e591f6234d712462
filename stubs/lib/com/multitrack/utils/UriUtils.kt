// Stand-in for the editing engine's Uri helper (not served): the file path behind a file Uri.
package com.multitrack.utils

import android.content.Context
import android.net.Uri

object UriUtils {
    @JvmStatic
    fun getAbsolutePath(context: Context, uri: Uri): String = uri.path ?: uri.toString()
}
