// Stand-in for the Douyin open SDK's API object under its hidden name (not served). Douyin is another
// app: sharing starts its share screen with the video paths and title; it answers to the app's
// DouYinEntryActivity.
package v3

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import t3.b_2

class d_2 private constructor(private val activity: Activity) {

    private val installed: String?
        get() = PACKAGES.firstOrNull {
            try {
                activity.packageManager.getPackageInfo(it, 0); true
            } catch (e: Exception) {
                false
            }
        }

    /** Whether Douyin is there to take a file. */
    fun d(): Boolean = installed != null

    /** Sends the share request; false when Douyin isn't installed. */
    fun c(request: b_2): Boolean {
        val pkg = installed ?: return false
        val intent = Intent().setComponent(ComponentName(pkg, "$pkg.share.SystemShareActivity"))
            .putStringArrayListExtra("videoPaths", request.d?.mMediaObject?.mVideoPaths)
            .putExtra("title", request.j?.titleObject?.title)
            .putExtra("callerPackage", activity.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
        return true
    }

    companion object {
        private val PACKAGES = listOf("com.ss.android.ugc.aweme", "com.ss.android.ugc.aweme.lite")

        @JvmStatic
        fun a(activity: Activity) = d_2(activity)
    }
}
