/*
 * Plays back a rendered video and lets the user either continue into a task detail screen or
 * publish the video to Douyin, depending on which extras started the screen. onCreate reads the
 * video path, the optional video info, the task details and the pro-template flag from the intent,
 * picks which action the next button runs, and registers observers for share results and
 * activation-code results. When the pro-template flag is set, both actions first need isVip() to
 * return true: the video is then copied to the gallery on an IO coroutine before continuing, and
 * otherwise an activation-code dialog is shown whose confirmation goes to the view model. The
 * lifecycle callbacks signal playback start, stop and teardown through the bound state object.
 */
package com.ralvero.tourcut.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.bytedance.sdk.open.aweme.base.MediaContent
import com.bytedance.sdk.open.aweme.base.ShareParam
import com.bytedance.sdk.open.aweme.base.TitleObject
import com.bytedance.sdk.open.aweme.base.VideoObject
import com.ralvero.tourcut.BR
import com.ralvero.tourcut.R
import com.ralvero.tourcut.app.AppViewModel
import com.ralvero.tourcut.app.DataBindingConfig
import com.ralvero.tourcut.base.BaseActivity
import com.ralvero.tourcut.base.HomeTaskState
import com.ralvero.tourcut.base.MyVideoInfo
import com.ralvero.tourcut.base.UserInfoState
import com.ralvero.tourcut.databinding.ActivityRenderVideoBinding
import com.ralvero.tourcut.reform.setStatusBarLightMode
import com.ralvero.tourcut.reform.showToast
import com.ralvero.tourcut.utils.OnMyDialogListener
import com.ralvero.tourcut.utils.showVipCDK
import com.multitrack.utils.FileUtils
import com.multitrack.utils.UriUtils
import com.vecore.models.MediaObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import t3.b_2
import v3.d_2

class RenderVideoActivity : BaseActivity() {
    /**
     * Bound to the layout as renderVideoState; this activity writes the player URL and the ijk
     * start, stop and destroy flags into it.
     */
    private val renderVideoStates: RenderVideoState by viewModels()
    private val mVM: RenderVideoViewModel by viewModels()
    private lateinit var appViewModel: AppViewModel
    /**
     * Set only when the renderVideoDetails extra is present, which is also the only case where
     * go() is attached to the button, so the button's go() never reads it uninitialised.
     */
    private lateinit var goodsDetails: HomeTaskState
    private var mVideoInfo: MyVideoInfo? = null
    /**
     * Kept so that a successful activation and onDestroy can dismiss the activation-code dialog
     * opened by go() or toDY().
     */
    private var dialog: AlertDialog? = null
    /**
     * Starts empty and is filled from the intent; the member branch of toDY() replaces it with the
     * absolute path of the gallery copy, so later shares use that copy.
     */
    private var path = ""

    private var isProTem = false  // 为 true 时需开通会员才能保存与分享
    private var isV = false  // 是否需要开通VIP
    lateinit var mainAccountRequest: MainAccountRequest
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_render_video, BR.renderVideoState, renderVideoStates)
            .addBindingParam(BR.renderVideoClick, ClickProxy())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode(this, false)
        // A missing path returns right after super.onCreate, so no button is wired, no observer is
        // registered and the player URL is never set.
        path = intent.getStringExtra("renderVideoPath") ?: return
        intent.getParcelableExtra<MyVideoInfo>("mVideoInfo")?.let {
            mVideoInfo = it
        }
        mainAccountRequest =
            getActivityScopeViewModel<MainAccountRequest>(MainAccountRequest::class.java)
        isProTem = intent.getBooleanExtra("isProTem",false)
        val binding = binding as ActivityRenderVideoBinding
        // Without task details the button shares to Douyin, except for the fixed guide video
        // address, where the button keeps its layout visibility; with task details it opens the
        // task screen through go().
        if (intent.getParcelableExtra<HomeTaskState>("renderVideoDetails") == null) {
            if ("http://data.media.example/koc/video/guide/step_zsdy.mp4" != path) {
                binding.btnNext.visibility = View.VISIBLE
                binding.btnNext.text = "前往抖音上传视频"
                // ClickProxy holds no state of its own, so a fresh instance behaves the same as
                // the one bound to the layout.
                binding.btnNext.setOnClickListener { ClickProxy().toDY() }
            }
        } else {
            intent.getParcelableExtra<HomeTaskState>("renderVideoDetails")?.let {
                goodsDetails = it
                binding.btnNext.visibility = View.VISIBLE
                binding.btnNext.setOnClickListener { ClickProxy().go() }
            }
        }

        renderVideoStates.videoUrl.set(path)
        appViewModel = getApplicationScopeViewModel<AppViewModel>(AppViewModel::class.java)
        // The toast text is the errorCode message followed by the sub-code message from b; for
        // example errorCode -2 with b 20013 gives "用户手动取消，用户手动取消发布", while errorCode 0 shows only
        // "分享成功".
        appViewModel.dyShare.observe(this) { res ->
            var str = ""
            // An errorCode not listed here leaves str empty, so only the sub-code text, if any, is
            // shown.
            when (res.errorCode) {
                0 -> {
                    str = "分享成功"
                }

                -1 -> {
                    str = "未知错误，"
                }

                -5 -> {
                    str = "文件解析错误，"
                }

                -4 -> {
                    str = "第三方未获取分享权限或获取权限失败，"
                }

                -3 -> {
                    str = "发送失败，"
                }

                -2 -> {
                    str = "用户手动取消，"
                }
            }
            if (res.errorCode != 0) {
                // 抖音分享的子错误码说明
                val str1: String =
                    when (res.b) {
                        20002 -> {
                            "无效请求参数"
                        }

                        20003 -> {
                            "授权失败/无权限 或者应用包名与官网填写不对应"
                        }

                        20004 -> {
                            "用户手动取消登录"
                        }

                        20005 -> {
                            "用户未授权使用相册"
                        }

                        20006 -> {
                            "请求授权时网络出错"
                        }

                        20007 -> {
                            "视频不支持"
                        }

                        20008 -> {
                            "分享图文不支持"
                        }

                        20010 -> {
                            "解析媒体资源失败，包含图片,视频 或者正在发布另一次分享"
                        }

                        20011 -> {
                            "视频尺寸或比例不支持"
                        }

                        20012 -> {
                            "视频格式不支持（要求mp4）"
                        }

                        20013 -> {
                            "用户手动取消发布"
                        }

                        20015 -> {
                            "用户存为草稿"
                        }

                        20017 -> {
                            "无效的链接"
                        }

                        20018 -> {
                            "无效的用户"
                        }

                        22001 -> {
                            "不支持的分辨率 android 独有"
                        }

                        else -> {
                            ""
                        }
                    }
                str += str1
            }
            showToast(this, str)
        }
        mVM.cdkResult.observe(this) {
            // Both the request status and a body result of "success" are required.
            if (it.status.success && it.data.result == "success") {
                // Closes the activation-code dialog, if one is open, before the user info is
                // updated.
                dialog?.dismiss()
                showToast(this,"激活码激活成功，欢迎使用掌上导游")
                // The cached user object under "userInfoBean" gets vipGrade 1 and is written back;
                // if no object is cached, the null result is passed back unchanged.
                val userInfo = mmkv.getObject("userInfoBean", UserInfoState::class.java)
                userInfo?.vipGrade = 1
                mmkv.putObject("userInfoBean", userInfo)
                // Other observers are told the user info changed, and fresh user info is then
                // requested.
                mainAccountRequest.notifyUserInfo.postValue(true)
                mainAccountRequest.requestMyInfo()
            } else {
                // On failure the dialog stays open, so the user can enter another code.
                showToast(this,it.status.content)
            }
        }
    }

    inner class ClickProxy {
        /**
         * Opens the task detail screen; for a pro template the gallery copy is made first and its
         * path is passed on instead of the original path.
         */
        fun go() {
            if (isProTem) {
                if (isVip()) {
                    isV = false
                    showLoading("正在保存视频到相册")
                    lifecycleScope.launch {
                        // Saving runs on the IO dispatcher; a null uri means the save failed, and
                        // the loading view is hidden on both outcomes.
                        val uri = withContext(Dispatchers.IO) { FileUtils.saveVideo2Gallery(this@RenderVideoActivity, path) }
                        if (uri == null) {
                            showToast(this@RenderVideoActivity, "视频保存失败，请返回上一页面重新生成")
                            hideLoading()
                        } else {
                            showToast(this@RenderVideoActivity, "视频保存成功")
                            hideLoading()
                            // 进入任务
                            val url = UriUtils.getAbsolutePath(this@RenderVideoActivity, uri)
                            renderVideoStates.videoUrl.set(url)
                            goodsDetails.cover = MediaObject(this@RenderVideoActivity, url).mediaPath
                            mVideoInfo!!.path = url
                            val intent = Intent(this@RenderVideoActivity, TaskDetailsActivity::class.java)
                            // dyTitle joins title and subtitle with two spaces, so "Lake" and
                            // "Sunset" give "Lake  Sunset".
                            intentValues(
                                intent,
                                "homeTaskStates" to goodsDetails,
                                "dyTitle" to "${mVideoInfo!!.title}  ${mVideoInfo!!.subtitle}",
                                "dyVideoPath" to url
                            )
                            startActivity(intent)
                        }
                    }
                }else{
                    isV = true
                    // Cancelling opens the help center; confirming sends the entered code, cast to
                    // String, to requestCDK, and the answer arrives in the cdkResult observer set
                    // up in onCreate.
                    dialog = this@RenderVideoActivity.showVipCDK(object :OnMyDialogListener{
                        override fun onCancelClick() {
                            val intent = Intent(this@RenderVideoActivity, HelpCenterActivity::class.java)
                            intentValues(intent)
                            startActivity(intent)
                        }

                        override fun onConfirmClick(value: Any) {
                            mVM.requestCDK(value as String)
                        }
                    })
                }
            } else {
                // Without the pro-template flag no gallery copy is made and the original path is
                // used as is.
                goodsDetails.cover = MediaObject(this@RenderVideoActivity, path).mediaPath
                // 进入任务
                val intent = Intent(this@RenderVideoActivity, TaskDetailsActivity::class.java)
                intentValues(
                    intent,
                    "homeTaskStates" to goodsDetails,
                    "dyTitle" to "${mVideoInfo!!.title}  ${mVideoInfo!!.subtitle}",
                    "dyVideoPath" to path
                )
                startActivity(intent)
            }

        }

        /**
         * Shares the video to Douyin, first copying it to the gallery when the pro-template flag
         * is set and isVip() returns true.
         */
        fun toDY() {
            if (isProTem){
                if (isVip()) {
                    isV = false
                    showLoading("正在保存视频到相册")
                    lifecycleScope.launch {
                        val uri = withContext(Dispatchers.IO) { FileUtils.saveVideo2Gallery(this@RenderVideoActivity, path) }
                        if (uri == null) {
                            showToast(this@RenderVideoActivity, "视频保存失败，请返回上一页面重新生成")
                            hideLoading()
                        } else {
                            showToast(this@RenderVideoActivity, "视频保存成功")
                            hideLoading()
                            // Overwriting the path field here makes shareToDYPublish send the
                            // saved gallery copy.
                            path = UriUtils.getAbsolutePath(this@RenderVideoActivity, uri)
                            renderVideoStates.videoUrl.set(path)
                            // The installed-package scan runs on IO; lastOrNull matches either the
                            // full or the lite package name, so when both are installed the one
                            // later in the returned list is used.
                            lifecycleScope.launch (Dispatchers.IO){
                                val installedPackages = packageManager.getInstalledPackages(0)
                                val douyinPackage = installedPackages.lastOrNull { it.packageName == "com.ss.android.ugc.aweme" || it.packageName == "com.ss.android.ugc.aweme.lite"  }
                                if (douyinPackage == null){
                                    // The missing-app toast is posted to the UI thread from the IO
                                    // coroutine.
                                    runOnUiThread {
                                        showToast(this@RenderVideoActivity,"未检测到该应用,请手动打开抖音")
                                    }
                                }else{
                                    // When mVideoInfo.path is null or empty, the found app is only
                                    // launched in a new task instead of sharing; a null launch
                                    // intent ends the coroutine with no further action.
                                    if (mVideoInfo!!.path == null || mVideoInfo!!.path!!.isEmpty()){
                                        showToast(this@RenderVideoActivity,"视频信息有误")
                                        val intent: Intent? = packageManager.getLaunchIntentForPackage(douyinPackage.packageName)
                                        if (intent == null){
                                            return@launch
                                        }else{
                                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                            startActivity(intent)
                                        }
                                        return@launch
                                    }else{
                                        shareToDYPublish()
                                    }
                                }
                            }
                        }
                    }
                }else{
                    isV = true
                    dialog = this@RenderVideoActivity.showVipCDK(object :OnMyDialogListener{
                        override fun onCancelClick() {
                            val intent = Intent(this@RenderVideoActivity, HelpCenterActivity::class.java)
                            intentValues(intent)
                            startActivity(intent)
                        }

                        override fun onConfirmClick(value: Any) {
                            mVM.requestCDK(value as String)
                        }
                    })
                }
            }else{
                // Same lookup as the member branch, but on the original path with no gallery copy.
                lifecycleScope.launch (Dispatchers.IO){
                    val installedPackages = packageManager.getInstalledPackages(0)
                    val douyinPackage = installedPackages.lastOrNull { it.packageName == "com.ss.android.ugc.aweme" || it.packageName == "com.ss.android.ugc.aweme.lite"  }
                    if (douyinPackage == null){
                        runOnUiThread {
                            showToast(this@RenderVideoActivity,"未检测到该应用,请手动打开抖音")
                        }
                    }else{
                        if (mVideoInfo!!.path == null || mVideoInfo!!.path!!.isEmpty()){
                            showToast(this@RenderVideoActivity,"视频信息有误")
                            val intent: Intent? = packageManager.getLaunchIntentForPackage(douyinPackage.packageName)
                            if (intent == null){
                                return@launch
                            }else{
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                startActivity(intent)
                            }
                            return@launch
                        }else{
                            shareToDYPublish()
                        }
                    }
                }
            }
        }

        fun back() {
            finish()
        }
    }

    override fun onDestroy() {
        // Signals the player through the bound state before the activity is torn down.
        renderVideoStates.ijkDestory.set(true)
        // Dismissed and cleared so the dialog does not outlive the activity's window.
        dialog?.let {
            it.dismiss()
            dialog = null
        }
        super.onDestroy()
    }


    override fun onPause() {
        // Playback is stopped on pause and started again in onResume, after super.onResume.
        renderVideoStates.ijkStop.set(true)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        renderVideoStates.ijkStart.set(true)
    }


    override fun setFloatingViewClick() {
        // The flag defaults to false when it was never stored, which falls back to the base
        // behaviour.
        if (mmkv.getBoolean("firstJump",false)){
            val intent = Intent(this, HelpCenterActivity::class.java)
            intent.putExtra("isHome", true)
            startActivity(intent)
        }else{
            super.setFloatingViewClick()
        }


    }

    override fun initViewModel() {
        super.initViewModel()
    }

    /**
     * Builds a b_2 request from mVideoInfo and the current path and passes it to the open API
     * object from d_2.a.
     */
    fun shareToDYPublish(){
        val openApi = d_2.a(this@RenderVideoActivity)

        val request = b_2()
        val videoInfo = mVideoInfo!!
        // Title and subtitle are joined with no separator, unlike dyTitle in go(): "Lake" and
        // "Sunset" give "LakeSunset"; when the result is empty no ShareParam is attached and k is
        // not set.
        val title = videoInfo.title + videoInfo.subtitle
        if (title.isNotEmpty()) {
            request.k = true
            val shareParams = ShareParam()
            val titleObject = TitleObject()
            titleObject.title = title
            shareParams.titleObject = titleObject
            request.j = shareParams
        }
        val videoObject = VideoObject()
        // Uses the path field, which is the gallery copy if the member branch of toDY() ran first.
        videoObject.mVideoPaths = arrayListOf(path)
        val mMediaContent = MediaContent()
        mMediaContent.mMediaObject = videoObject
        request.d = mMediaContent
        // b is set to true only when openApi.d() returns true, and the request is then handed to
        // openApi.c.
        if (openApi.d()) {
            request.b = true
        }
        openApi.c(request)
    }
}
