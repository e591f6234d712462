// Stand-in for the video editing engine's media item (not served). It accepts an existing image or
// video file and reads its size (and a video's length) from the file itself: image bounds through
// BitmapFactory, video from the MP4 'tkhd' and 'mvhd' boxes.
package com.vecore.models

import android.content.Context
import android.graphics.BitmapFactory
import com.vecore.exception.InvalidArgumentException
import java.io.File
import java.nio.ByteBuffer

class MediaObject(context: Context?, path: String?) {
    val mediaPath: String
    var width = 0
    var height = 0
    /** Seconds; images count as a still of [IMAGE_SECONDS]. */
    var duration = IMAGE_SECONDS

    init {
        val file = File(path ?: "")
        val ext = file.extension.lowercase()
        if (!file.isFile || (ext !in VIDEO && ext !in IMAGE)) throw InvalidArgumentException("unsupported media: $path")
        mediaPath = file.absolutePath
        if (ext in IMAGE) {
            val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(mediaPath, opts)
            width = opts.outWidth
            height = opts.outHeight
        } else {
            readBoxes(ByteBuffer.wrap(file.readBytes()))
            if (width <= 0 || height <= 0) throw InvalidArgumentException("no video track: $path")
        }
    }

    private fun readBoxes(buf: ByteBuffer) {
        while (buf.remaining() >= 8) {
            val start = buf.position()
            val size = buf.int
            val type = ByteArray(4).also { buf.get(it) }.toString(Charsets.US_ASCII)
            if (size < 8 || start + size > buf.limit()) return
            val end = start + size
            when (type) {
                "moov", "trak" -> readBoxes(buf.slice().limit(size - 8) as ByteBuffer)
                "mvhd" -> {
                    val v1 = buf.get(buf.position()).toInt() == 1
                    val timescale = buf.getInt(buf.position() + if (v1) 20 else 12)
                    val length = if (v1) buf.getLong(buf.position() + 24) else buf.getInt(buf.position() + 16).toLong()
                    if (timescale > 0) duration = length.toFloat() / timescale
                }
                "tkhd" -> if (width == 0) {
                    width = buf.getInt(end - 8) ushr 16
                    height = buf.getInt(end - 4) ushr 16
                }
            }
            buf.position(end)
        }
    }

    companion object {
        const val IMAGE_SECONDS = 3f
        private val VIDEO = setOf("mp4", "mov", "m4v", "3gp")
        private val IMAGE = setOf("jpg", "jpeg", "png", "webp", "bmp", "gif")
    }
}
