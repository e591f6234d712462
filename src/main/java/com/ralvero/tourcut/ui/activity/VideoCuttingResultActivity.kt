/*
 * Screen for a video that has been passed in. It checks the video, imports it into the editing
 * engine, crops the resulting scenes to the chosen aspect ratio and can share the output to
 * Douyin. Progress text goes to the view model's tuningProgress for the layout to show. The
 * activation-code dialog and its server answer live here too: a successful code dismisses the
 * dialog and refreshes the user. cropVideo needs sceneList and the video size filled in first, and
 * shareToDYPublish needs mVideoInfo with a path.
 */
package com.ralvero.tourcut.ui.activity

import android.os.Bundle
import android.os.Environment
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.bytedance.sdk.open.aweme.base.MediaContent
import com.bytedance.sdk.open.aweme.base.ShareParam
import com.bytedance.sdk.open.aweme.base.TitleObject
import com.bytedance.sdk.open.aweme.base.VideoObject
import com.multitrack.model.EditDataHandler
import com.multitrack.mvp.model.ImportModel
import com.ralvero.tourcut.BR
import com.ralvero.tourcut.R
import com.ralvero.tourcut.app.DataBindingConfig
import com.ralvero.tourcut.base.BaseActivity
import com.ralvero.tourcut.base.MyVideoInfo
import com.ralvero.tourcut.reform.showToast
import com.ralvero.tourcut.utils.SingleVideoTools
import com.ralvero.tourcut.utils.showVipCDK
import com.vecore.VirtualVideo
import com.vecore.models.Scene
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import t3.b_2
import v3.d_2
import java.io.File

/**
 * Adds the progress text to the shared account requests.
 */
class VideoCuttingResultViewModel : MainAccountRequest() {
    val tuningProgress = MutableLiveData<String>()
}

/**
 * The video that was sent, imported into the editing engine and cropped to the chosen scale; from here it
 * goes to Douyin.
 */
class VideoCuttingResultActivity : BaseActivity() {
    val TAG = "VideoCuttingResult->"
    val mVM: VideoCuttingResultViewModel by ViewModelLazy(
        VideoCuttingResultViewModel::class,
        ActivityViewModelStoreProducer(this),
        ActivityViewModelFactoryProducer(this)
    )
    /**
     * Comes from the "mVideoInfo" extra. cropVideo replaces its path with the exported file.
     */
    var mVideoInfo: MyVideoInfo? = null
    /**
     * cropVideo derives the output frame from the width and height below; both start at 0.
     */
    var mVideoWidth = 0
    var mVideoHeight = 0
    val sceneList = ArrayList<Scene>()
    val editDataHandler = EditDataHandler()
    /**
     * Kept so that a successful activation code and onDestroy can dismiss the dialog.
     */
    private var dialog: AlertDialog? = null

    /**
     * The view model is bound as videoCuttingResultVM and the click proxy as resultClick.
     */
    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_video_cutting_result, BR.videoCuttingResultVM, mVM)
        .addBindingParam(BR.resultClick, ClickProxy())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before the early return below, so code answers are handled even when the
        // video is rejected. Success needs both the status and a data.result of "success".
        mVM.cdkResult.observe(this) {
            if (it.status.success && it.data.result == "success") {
                dialog?.dismiss()
                showToast("激活码激活成功，欢迎使用掌上导游")
                mVM.requestMyInfo()
            } else {
                showToast(it.status.content)
            }
        }
        mVideoInfo = intent.getParcelableExtra("mVideoInfo")
        // A null from the limit check ends onCreate here. In that case no progress text is set and
        // nothing is imported.
        val media = with(SingleVideoTools) { aeMediaLimitCheck(mVideoInfo?.path ?: "", this@VideoCuttingResultActivity) } ?: return
        mVM.tuningProgress.value = "正在导入视频"
        // Keeps the screen awake while the engine imports the video.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        ImportModel(this).onImport(arrayListOf(media), VideoCuttingResultActivityOnImport(this, this), true)
    }

    /** Crops the scenes to the chosen scale's largest frame inside the video; the output becomes the video. */
    fun cropVideo() {
        // A scale outside the SCALES indices falls back to 9:16.
        val ratio = SCALES.getOrElse(mVideoInfo?.scale ?: 0) { SCALES[0] }
        // The frame is wider than the ratio, so the height is kept and the width is cut. A
        // 1920×1080 video at 9:16 has 1920 > 1080×0.5625 = 607.5, which gives 608×1080. A 1280×720
        // video at 1:1 gives 720×720.
        val wide = mVideoWidth > mVideoHeight * ratio
        val width = if (wide) Math.round(mVideoHeight * ratio) else mVideoWidth
        val height = if (wide) mVideoHeight else Math.round(mVideoWidth / ratio)
        val out = File(getExternalFilesDir(Environment.DIRECTORY_MOVIES), "cut_${System.currentTimeMillis()}.mp4")
        val video = VirtualVideo()
        sceneList.forEach { video.addScene(it) }
        // A result of 0 counts as success, and the message is then used as the new video path.
        // postValue lets the callback post from any thread.
        video.export(out.path, width, height) { result, message ->
            if (result == 0) {
                mVideoInfo?.path = message
                mVM.tuningProgress.postValue("视频已生成：$message")
            } else {
                mVM.tuningProgress.postValue("视频生成失败：$message")
            }
        }
    }

    fun shareToDYPublish() {
        // Throws if mVideoInfo or its path is null.
        val info = mVideoInfo!!
        val request = b_2()
        val title = info.title + info.subtitle
        // Title and subtitle are joined. When both are empty, no title parameter is attached.
        if (title.isNotEmpty()) {
            request.k = true
            request.j = ShareParam().apply { titleObject = TitleObject().apply { this.title = title } }
        }
        request.d = MediaContent().apply { mMediaObject = VideoObject().apply { mVideoPaths = arrayListOf(info.path!!) } }
        val openApi = d_2.a(this)
        if (openApi.d()) request.b = true
        openApi.c(request)
    }

    /**
     * The dialog is dismissed before super so that it does not outlive the activity's window.
     */
    override fun onDestroy() {
        dialog?.dismiss()
        dialog = null
        super.onDestroy()
    }

    inner class ClickProxy {
        /** VIP users go on to Douyin, others get the activation-code dialog. */
        fun goToAlbum() {
            if (isVip()) {
                // Runs on the IO dispatcher in lifecycleScope, so the work is cancelled when the
                // activity is destroyed.
                lifecycleScope.launch(Dispatchers.IO) { videoCuttingResultActivityClickProxyGoToAlbum(this@VideoCuttingResultActivity) }
            } else {
                dialog = showVipCDK(VideoCuttingResultCDKDialogListener(this@VideoCuttingResultActivity))
            }
        }

        fun back() = finish()
    }

    companion object {
        /** Width : height of each scale: 9:16, 1:1, 16:9. */
        private val SCALES = floatArrayOf(9f / 16, 1f, 16f / 9)
    }
}
