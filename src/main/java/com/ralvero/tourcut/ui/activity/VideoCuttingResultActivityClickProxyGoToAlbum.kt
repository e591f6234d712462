/*
 * Handles a tap on the result screen by looking for either of two installed package names. If one
 * is found, the video is shared through shareToDYPublish, or, when the video path is null or
 * empty, an error toast is shown and the found app is launched. With no match, a toast runs on the
 * UI thread.
 */
package com.ralvero.tourcut.ui.activity

import android.content.Intent
import android.content.pm.PackageInfo
import com.ralvero.tourcut.reform.showToast
import kotlinx.coroutines.CoroutineScope

@Suppress("DEPRECATION")
suspend fun CoroutineScope.videoCuttingResultActivityClickProxyGoToAlbum(activity: VideoCuttingResultActivity) {
    val packageInfo: List<PackageInfo> = activity.packageManager.getInstalledPackages(0)
    // 查找已安装的抖音或抖音极速版
    val find = packageInfo.findLast {
        it.packageName == "com.ss.android.ugc.aweme" || it.packageName == "com.ss.android.ugc.aweme.lite"
    }
    val blockToDY: () -> Unit = {
        if (activity.mVideoInfo!!.path.isNullOrEmpty()) {
            activity.showToast("视频信息有误")
            // find!! cannot throw here, because blockToDY is only invoked after find has passed
            // the null check below.
            val intent = activity.packageManager.getLaunchIntentForPackage(find!!.packageName)
            if (intent != null) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
            }
        } else {
            activity.shareToDYPublish()
        }
    }
    if (find != null) {
        blockToDY()
    }else{
        activity.runOnUiThread { activity.showToast("未检测到该应用,请手动打开抖音") }
    }
}
