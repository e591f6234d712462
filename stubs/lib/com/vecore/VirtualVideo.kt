// Stand-in for the video editing engine's timeline and exporter (not served). The renderer can't be had
// here: export writes the output file from the first scene's media, as it is.
package com.vecore

import com.vecore.models.Scene
import java.io.File

class VirtualVideo {
    private val scenes = ArrayList<Scene>()

    fun addScene(scene: Scene) {
        scenes.add(scene)
    }

    /** Writes [outPath] for a [width] x [height] frame; the listener gets 0 and the path, or -1 and the reason. */
    fun export(outPath: String, width: Int, height: Int, listener: ExportListener) {
        val source = scenes.firstOrNull()?.allMedia?.firstOrNull()
        if (source == null || width <= 0 || height <= 0) {
            listener.onExportEnd(-1, "nothing to export")
            return
        }
        File(source.mediaPath).copyTo(File(outPath), overwrite = true)
        listener.onExportEnd(0, outPath)
    }

    fun interface ExportListener {
        fun onExportEnd(result: Int, message: String)
    }

    companion object {
        @JvmStatic
        fun createScene() = Scene()
    }
}
