// Stand-in for the video editing engine's MD5 helper (not served): hex MD5 of a text.
package com.vecore.base.http

import java.security.MessageDigest

object MD5 {
    @JvmStatic
    fun getMD5(text: String?): String =
        MessageDigest.getInstance("MD5").digest((text ?: "").toByteArray()).joinToString("") { "%02x".format(it) }
}
