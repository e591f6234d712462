/*
 * Import callback that clears the keep-screen-on flag on both success and failure. On success it
 * wraps each imported media object in its own scene and appends the scenes to the activity's
 * sceneList. It then sets the editing duration from the first scene in that list and starts
 * cropVideo.
 */
package com.ralvero.tourcut.ui.activity

import android.app.Activity
import android.util.Log
import android.view.WindowManager
import com.multitrack.mvp.model.ImportModel
import com.multitrack.utils.Utils
import com.vecore.VirtualVideo
import com.vecore.models.MediaObject
import com.vecore.models.Scene

class VideoCuttingResultActivityOnImport(
    private val thisOnImport: Activity,
    private val activity: VideoCuttingResultActivity
) : ImportModel.CallBack {

    override fun onResult(list: List<MediaObject>) {
        // 导入完成，取消屏幕常亮
        thisOnImport.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val size = list.size
        val mediaList = ArrayList<MediaObject>()
        val arrScenes = ArrayList<Scene>()
        activity.mVM.tuningProgress.postValue("视频选择完成，正在配置画布")
        for (i in 0 until size) {
            val mediaObject = list[i]
            val scene = VirtualVideo.createScene()
            scene.addMedia(mediaObject)
            // These fields are overwritten on every pass, so with three imported items the third
            // item's width and height remain.
            activity.mVideoWidth = (mediaObject.width)
            activity.mVideoHeight = (mediaObject.height)
            arrScenes.add(scene)
            mediaList.add(mediaObject)
        }
        activity.sceneList.addAll(arrScenes)
        Log.e(activity.TAG, "arrScenes.size: " + arrScenes.size)
        // Guards against an empty list; sceneList[0] is the first scene of the whole list, which
        // is not necessarily from this import because addAll appends.
        if (activity.sceneList.size > 0) {
            activity.editDataHandler.setEditingVideoDuration(Utils.s2ms(activity.sceneList[0].duration))
        }
        activity.cropVideo()
    }

    override fun onFailed() {
        thisOnImport.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
