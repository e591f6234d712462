/*
 * Hosts a pager of generation fragments and, when cutting starts, sends the selected fragment's
 * video info to one of two result screens, sometimes after a usage-count check. Without scenes in
 * the intent there are two pages (types 0 and 1) with tab labels d and e; with scenes the tabs are
 * hidden and one type-2 page is shown. Page changes set mCurrentChildType, which startCutting uses
 * to pick the fragment and startGenerationVideo uses to pick the route. When isVip() is true, the
 * count request and the count-update request must both succeed, through their observers, before
 * startGenerationVideo runs.
 */
package com.ralvero.tourcut.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.util.Log
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.ralvero.tourcut.BR
import com.ralvero.tourcut.R
import com.ralvero.tourcut.app.DataBindingConfig
import com.ralvero.tourcut.base.BaseActivity
import com.ralvero.tourcut.base.HomeTaskState
import com.ralvero.tourcut.base.MyVideoInfo
import com.ralvero.tourcut.base.UserInfoState
import com.ralvero.tourcut.databinding.ActivityVideoGenerationBinding
import com.ralvero.tourcut.reform.showToast
import com.ralvero.tourcut.ui.fragment.VideoGenerationFragment
import com.ralvero.tourcut.utils.OnMyDialogListener
import com.ralvero.tourcut.utils.showVipCDK
import com.vecore.base.http.MD5
import com.vecore.models.MediaObject
import com.vecore.models.Scene
import download.DownloadCallback
import download.Downloader
import java.io.File

class VideoGenerationActivity:BaseActivity() {
    private val TAG = "VideoGenerationActivity->"
    private val mBinding by lazy {binding as ActivityVideoGenerationBinding}
    /**
     * Index of the selected page and of the matching entry in fragmentList; only changeVideoType
     * writes it.
     */
    private var mCurrentChildType = 0
    internal val mVM:VideoGenerationViewModel by viewModels()
    private val sceneList = arrayListOf<Scene>()
    private val fragmentList = arrayListOf<Fragment>()
    lateinit var mainAccountRequest: MainAccountRequest
    /**
     * Set by startCutting and read with !! by the count observer and startGenerationVideo, so
     * those must run after startCutting has set it.
     */
    private var mVideoInfo: MyVideoInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "arrayScene" extra leaves sceneList empty, which selects the two-page mode.
        intent.getParcelableArrayListExtra<Scene>("arrayScene")?.let { sceneList.addAll(it) }
        mainAccountRequest = getActivityScopeViewModel(MainAccountRequest::class.java)
        fragmentList.clear()

        if (sceneList.isEmpty()){
            fragmentList.add(VideoGenerationFragment.newInstance(0))
            fragmentList.add(VideoGenerationFragment.newInstance(1))
        }else{

            mBinding.d.isVisible = false
            mBinding.e.isVisible = false

            fragmentList.add(VideoGenerationFragment.newInstance(2))

            // In scene mode the "homeTaskStates" extra is required; the !! throws if it is absent.
            mVM.homeTask.set(intent.getParcelableExtra<HomeTaskState>("homeTaskStates")!!)
        }
        // The adapter hands back the prebuilt instances from fragmentList, so startCutting can
        // read videoInfo from the same objects.
        mBinding.f.adapter = object : FragmentStateAdapter(this){
            override fun getItemCount(): Int {
                return fragmentList.size
            }

            override fun createFragment(position: Int): Fragment {
                return  fragmentList[position]
            }
        }

        mBinding.f.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                // Swiping runs the same tab styling and type update as tapping a tab.
                ClickProxy().changeVideoType(position)
            }

        })

        // Generation state 2 disables button c, and nothing here enables it again.
        mVM.generationState.observe(this){
            if (it == 2){
                mBinding.c.isEnabled = false
            }
        }

        // Compares the remaining times with the count the video needs: for example, times 3 and
        // count 5 opens the code dialog, while times 5 and count 5 goes on to update the count.
        mVM.countResult.observe(this){response->
            if (response.status.success){
                val count = mVideoInfo!!.count
                if (response.data.times < count){
                    // The dialog is kept in the field so a successful code activation or onDestroy
                    // can dismiss it.
                    dialog = this.showVipCDK(object :OnMyDialogListener{
                        override fun onConfirmClick(value: Any) {
                            mVM.requestCDK(value as String)
                        }

                        override fun onCancelClick() {
                            intentValues(Intent(this@VideoGenerationActivity,HelpCenterActivity::class.java)).also { startActivity(it) }
                        }
                    })
                    return@observe
                }
                mVM.updateGenerationCount(count)
            }
        }
        // The last link of the chain: a successful count update starts generation.
        mVM.updCountResult.observe(this){response->
            if (response.status.success) startGenerationVideo()
        }
        // Reset to 0; startCutting copies this value into mVideoInfo.scale.
        mVM.scale.value = 0

        // On success the cached user is marked as grade 1 and the account is refreshed, but
        // generation is not restarted; any other result shows the server's message.
        mVM.cdkResult.observe(this){ response->
            if (response.status.success&&response.data.result=="success"){
                dialog?.dismiss()
                showToast("激活码激活成功，欢迎使用掌上导游")
                // If no cached object exists, userInfo is null and null is written back.
                val userInfo = mmkv.getObject("userInfoBean", UserInfoState::class.java)
                userInfo?.vipGrade = 1
                mmkv.putObject("userInfoBean",userInfo)
                mainAccountRequest.notifyUserInfo.postValue(true)
                mainAccountRequest.requestMyInfo()
            }else
                showToast(response.status.content)
        }

    }
    /**
     * 开始生成视频
     */
    private fun startGenerationVideo(){
        // In scene mode the only page is position 0, so the type is 0 but a non-empty sceneList
        // sends control to the last branch.
        if (mCurrentChildType == 0 && sceneList.isEmpty() ){

            // The local cache name is the MD5 of the linked video URL plus ".mp4" in the app's
            // download directory; if that file exists, the download is skipped.
            val mVideoPath = "${getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)}/${
                MD5.getMD5(mVM.linkResult.value?.data?.videoUrl)
            }.mp4"
            if (File(mVideoPath).exists()){
                mVideoInfo!!.path = MediaObject(this, mVideoPath).mediaPath
                intentValues(Intent(this,VideoCuttingResultActivity::class.java),"mVideoInfo" to mVideoInfo!!).also { startActivity(it) }
                return
            }
            showLoading("视频正在下载...")
            Downloader.getInstance().download("${mVM.linkResult.value?.data?.videoUrl}.mp4",this,Environment.DIRECTORY_DOWNLOADS,object : DownloadCallback{
                override fun onDownLoadFilePath(downloadPath: String?) {
                    showToast("保存到我的视频")
                    // Waits one second before hiding the loader and opening the result, and does
                    // nothing if the activity is already finishing.
                    Handler().postDelayed({
                        if (isFinishing) return@postDelayed
                        hideLoading()
                        mVideoInfo!!.path = MediaObject(this@VideoGenerationActivity,downloadPath).mediaPath
                        intentValues(Intent(this@VideoGenerationActivity,VideoCuttingResultActivity::class.java),"mVideoInfo" to mVideoInfo!!).also { startActivity(it) }

                    },1000)

                }

                // A failed download only hides the loader and shows a toast; the user must start
                // again.
                override fun error(e: java.lang.Exception?) {
                    hideLoading()
                    showToast("遇到了一点问题,稍后重试")
                }

                override fun onFileDownStatus(status: Int, obj: Any?, proGress: Int, currentDownProGress: Long, totalProGress: Long) {
                    if (1 == status && obj != null) {
                        if (obj is Uri) {
                        }
                    }
                }
            })
        }else if (mCurrentChildType == 1){
            // Type 1 passes the fragment's video info through unchanged.
            intentValues(Intent(this,VideoCuttingResultActivity::class.java),"mVideoInfo" to mVideoInfo!!).also { startActivity(it) }
        }else{
            // Uses the first media item of the first scene as the video path and marks the info as
            // type 2.
            if (sceneList.size>0){
                mVideoInfo!!.path = sceneList[0].allMedia[0].mediaPath
                mVideoInfo!!.type = 2


                intentValues(Intent(this,VideoCuttingSingleResultActivity::class.java),
                    "mVideoInfo" to mVideoInfo!!,
                    "homeTaskStates" to mVM.homeTask.notN
                ).also { startActivity(it) }
            }
        }
    }

    /**
     * Holds the code dialog so it can be dismissed when activation succeeds or the activity is
     * destroyed.
     */
    private var dialog : AlertDialog? = null
    override fun onDestroy() {
        dialog?.dismiss()
        dialog = null
        super.onDestroy()
    }
    /**
     * From Android Q on, read permission is requested; before that, write permission.
     */
    fun requestPer(){
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            _requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
        }else{
            _requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }
    /**
     * Direction values 0 to 3 map to left, top, right and bottom; any other value, such as 4,
     * removes all compound drawables.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun TextView.setDrawableIcon(drawableId: Int, direction: Int){
        val drawable: Drawable = resources.getDrawable(drawableId,null)
        drawable.setBounds(0,0,drawable.minimumWidth,drawable.minimumHeight)
        setCompoundDrawables(
            if (direction == 0) drawable else null,
            if (direction == 1) drawable else null,
            if (direction == 2) drawable else null,
            if (direction == 3) drawable else null)
    }

    inner class ClickProxy{
        /**
         * The selected tab gets the darker color, 16sp text and the icon below it (direction 3);
         * the other gets 15sp text and no icon (direction 4).
         */
        fun changeVideoType(type:Int){
            mCurrentChildType = type
            mBinding.f.setCurrentItem(type,true)
            mBinding.d.setTextColor(if(type==0) Color.parseColor("#FF657292") else Color.parseColor("#ffb4bbcb"))
            mBinding.d.textSize = if(type == 0) 16f else 15f
            mBinding.d.setDrawableIcon(R.drawable.fafu_gh,if(type==0) 3 else 4)
            mBinding.e.setTextColor(if (type == 1)  Color.parseColor("#FF657292") else Color.parseColor("#ffb4bbcb"))
            mBinding.e.textSize =  if (type == 1) 16f else 15f
            mBinding.e.setDrawableIcon(R.drawable.fafu_gh,if (type == 1) 3 else 4)
        }
        fun startCutting(){
            mVideoInfo = null
            // The cast assumes every page is a VideoGenerationFragment; a null videoInfo ends the
            // call before anything starts.
            mVideoInfo = (fragmentList[mCurrentChildType] as VideoGenerationFragment).videoInfo?:return
            mVideoInfo?.scale = mVM.scale.value?:0
            Log.e(TAG, "startCutting: $mVideoInfo", )
            // Non-VIP users skip the count check and generate at once.
            if(isVip()){
                mVM.requestGenerationCount()
            }else{
                startGenerationVideo()
            }

        }
        fun back() = finish()
    }
    override fun getDataBindingConfig(): DataBindingConfig {
        // The same stateless ClickProxy type is bound to the layout as videoClick.
        return DataBindingConfig(R.layout.activity_video_generation,BR.videoGenerationVM,mVM)
            .addBindingParam(BR.videoClick, ClickProxy())
    }
    override fun setFloatingViewClick() {
        // When the stored "firstJump" flag is true, the floating view opens the help center with
        // "isHome" set instead of the default action.
        if (mmkv.getBoolean("firstJump",false)){
            startActivity(Intent(this,HelpCenterActivity::class.java).apply { putExtra("isHome",true) })
        }else{
            super.setFloatingViewClick()
        }
    }
}
