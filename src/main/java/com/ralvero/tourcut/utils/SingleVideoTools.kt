/*
 * Turns one media path into a MediaObject, imports it through ImportModel and opens EditActivity
 * with the result. aeMediaLimitCheck validates the path, onAddImp passes the checked object to
 * onImport, and onImport wraps each imported object in its own Scene before handing the list to
 * EditActivity.selectMedia. All three are Activity extensions declared inside the companion
 * object, so callers need the companion in scope to use them.
 */
package com.ralvero.tourcut.utils

import android.app.Activity
import android.content.Context
import android.view.WindowManager
import android.widget.Toast
import com.multitrack.activity.EditActivity
import com.multitrack.mvp.model.ImportModel
import com.multitrack.utils.SysAlertDialog
import com.vecore.VirtualVideo
import com.vecore.exception.InvalidArgumentException
import com.vecore.models.MediaObject
import com.vecore.models.Scene

class SingleVideoTools {
    companion object{
        /**
         * When the library rejects the path with InvalidArgumentException, this shows a short
         * auto-hiding message that includes the path and returns null instead of throwing.
         */
        fun Activity.aeMediaLimitCheck(path: String,context: Context): MediaObject? {
            return try {
                MediaObject(context, path)

            } catch (e: InvalidArgumentException) {
                SysAlertDialog.showAutoHideDialog(context, null, "不支持的图片或视频 素材路径：$path", Toast.LENGTH_SHORT)
                null
            }
        }
        fun Activity.onAddImp(path: String, compression: Boolean,context: Context){
            // A rejected path stops here, because the user has already seen the message.
            val mediaObject = aeMediaLimitCheck(path, context) ?: return
            onImport(true,mediaObject)
        }
        fun Activity.onImport(compression: Boolean, mediaObject: MediaObject) {
            val list=ArrayList<MediaObject>()
            list.add(mediaObject)
            // Keeps the screen on during the import; the flag is cleared on success and on failure.
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            ImportModel(this).onImport(list,object : ImportModel.CallBack{
                override fun onResult(list: MutableList<out MediaObject>) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    val size = list.size
                    val mList=ArrayList<MediaObject>()
                    val arrayList = ArrayList<Scene>()
                    for(i in 0..size-1){
                        val mediaObject = list[i]
                        // Each imported object becomes a separate single-media scene, so N results
                        // give N scenes in input order.
                        val scene=VirtualVideo.createScene()
                        scene.addMedia(mediaObject)
                        arrayList.add(scene)
                        mList.add(mediaObject)

                    }
                    EditActivity.selectMedia(this@onImport,false,arrayList,987)
                }

                override fun onFailed() {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                }

            },compression)
        }
    }

}
