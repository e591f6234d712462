package com.ralvero.tourcut.ui.activity

import com.ralvero.tourcut.BR
import com.ralvero.tourcut.R
import com.ralvero.tourcut.app.DataBindingConfig
import com.ralvero.tourcut.base.BaseActivity

// Screens the app opens whose content is not part of it: each opens with its layout and the extras it is sent.

/** Extras: homeTask. */
class VideoActivity : BaseActivity() {
    /**
     * Each screen here passes its layout with BR._all and no ViewModel.
     */
    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_video, BR._all, null)
}

/** Extras: homeTask. */
class GoodsVideoExamplesActivity : BaseActivity() {
    override fun getDataBindingConfig() = DataBindingConfig(R.layout.goods_video_examples_activity, BR._all, null)
}

class CopyWritingActivity : BaseActivity() {
    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_copy_writing, BR._all, null)
}

class DubberActivity : BaseActivity() {
    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_dubber, BR._all, null)
}

class GuideLinkActivity : BaseActivity() {
    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_guide_link, BR._all, null)
}

/** Extras: toTextStyle ("image" or "audio"). */
class ImageToTextActivity : BaseActivity() {
    /**
     * The content differs by toTextStyle, which is "image" or "audio".
     */
    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_image_to_text, BR._all, null)
}

class VideoTuningActivity : BaseActivity() {
    override fun getDataBindingConfig() = DataBindingConfig(R.layout.video_tuning_activity, BR._all, null)
}

/** Extras: homeTaskStates, dyTitle, dyVideoPath. */
class TaskDetailsActivity : BaseActivity() {
    /**
     * Opened with a task plus the Douyin title and video path.
     */
    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_task_details, BR._all, null)
}

/** Extras: mVideoInfo, homeTaskStates. */
class VideoCuttingSingleResultActivity : BaseActivity() {
    /**
     * Opened with the video info and the task it belongs to.
     */
    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_video_cutting_single_result, BR._all, null)
}
