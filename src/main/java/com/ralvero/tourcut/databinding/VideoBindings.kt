/*
 * Bindings for three video screens. The generation screen only wires clicks, with d and e calling
 * changeVideoType with 0 and 1. The cutting result screen shows the watched progress text. The
 * render screen drives a VideoView from four watched fields of its state: 0 the path, 1 start, 2
 * pause and 3 stop.
 */
package com.ralvero.tourcut.databinding

import android.view.View
import android.widget.TextView
import android.widget.VideoView
import androidx.databinding.DataBindingComponent
import androidx.viewpager2.widget.ViewPager2
import com.ralvero.tourcut.BR
import com.ralvero.tourcut.R
import com.ralvero.tourcut.ui.activity.RenderVideoActivity
import com.ralvero.tourcut.ui.activity.RenderVideoState
import com.ralvero.tourcut.ui.activity.VideoCuttingResultActivity
import com.ralvero.tourcut.ui.activity.VideoCuttingResultViewModel
import com.ralvero.tourcut.ui.activity.VideoGenerationActivity

abstract class ActivityVideoGenerationBinding(c: Any?, root: View) : BindingBase(c, root, 0, BR.videoClick, BR.videoGenerationVM) {
    val ivBack: TextView = root.findViewById(R.id.iv_back)
    val c: TextView = root.findViewById(R.id.c)
    val d: TextView = root.findViewById(R.id.d)
    val e: TextView = root.findViewById(R.id.e)
    /**
     * The pager is looked up but not set by this binding.
     */
    val f: ViewPager2 = root.findViewById(R.id.f)
}

class ActivityVideoGenerationBindingImpl(c: DataBindingComponent?, root: View) : ActivityVideoGenerationBinding(c, root) {
    override fun bind(changed: Long) {
        val click = variable<VideoGenerationActivity.ClickProxy>(BR.videoClick)
        ivBack.setOnClickListener { click?.back() }
        c.setOnClickListener { click?.startCutting() }
        d.setOnClickListener { click?.changeVideoType(0) }
        e.setOnClickListener { click?.changeVideoType(1) }
    }
}

abstract class ActivityVideoCuttingResultBinding(c: Any?, root: View) : BindingBase(c, root, 1, BR.resultClick, BR.videoCuttingResultVM) {
    val ivBack: TextView = root.findViewById(R.id.iv_back)
    val tvProgress: TextView = root.findViewById(R.id.tv_progress)
    val btnAlbum: TextView = root.findViewById(R.id.btn_album)
}

class ActivityVideoCuttingResultBindingImpl(c: DataBindingComponent?, root: View) : ActivityVideoCuttingResultBinding(c, root) {
    override fun bind(changed: Long) {
        val click = variable<VideoCuttingResultActivity.ClickProxy>(BR.resultClick)
        ivBack.setOnClickListener { click?.back() }
        btnAlbum.setOnClickListener { click?.goToAlbum() }
        // The text stays empty until a view model is bound; each progress change rebinds and
        // replaces it.
        tvProgress.text = watch(0, variable<VideoCuttingResultViewModel>(BR.videoCuttingResultVM)?.tuningProgress)
    }
}

abstract class ActivityRenderVideoBinding(c: Any?, root: View) : BindingBase(c, root, 4, BR.renderVideoClick, BR.renderVideoState) {
    val ivBack: TextView = root.findViewById(R.id.iv_back)
    val videoView: VideoView = root.findViewById(R.id.video_view)
    val btnNext: TextView = root.findViewById(R.id.btn_next)
}

class ActivityRenderVideoBindingImpl(c: DataBindingComponent?, root: View) : ActivityRenderVideoBinding(c, root) {
    /** The player follows its commands at once, also while the screen is paused or going away. */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) =
        super.onFieldChange(localFieldId, `object`, fieldId).also { executePendingBindings() }

    override fun bind(changed: Long) {
        val click = variable<RenderVideoActivity.ClickProxy>(BR.renderVideoClick)
        ivBack.setOnClickListener { click?.back() }
        val state = variable<RenderVideoState>(BR.renderVideoState)
        val url = watch(0, state?.videoUrl)
        // Each command runs only when its own bit changed, and each flag also only when its value
        // is true: setting ijkStart to true gives changed 0b10 and calls start() alone. Binding a
        // new state marks every bit, so every flag that is already true runs again in order: path,
        // start, pause, stop.
        if (changed has 0 && !url.isNullOrEmpty()) videoView.setVideoPath(url)
        if (watch(1, state?.ijkStart) == true && changed has 1) videoView.start()
        if (watch(2, state?.ijkStop) == true && changed has 2) videoView.pause()
        // Stop is checked last, so within one pass it runs after start and pause.
        if (watch(3, state?.ijkDestory) == true && changed has 3) videoView.stopPlayback()
    }
}
