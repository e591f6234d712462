/*
 * One input page of the video-generation screen, chosen by a type argument. Type 0 parses a typed
 * link through the shared view model, type 1 picks a local video with the system content picker,
 * and type 2 shows the task already in the view model. The videoInfo getter turns whichever input
 * the page has into a MyVideoInfo. It also shows a toast when that input is still missing.
 */
package com.ralvero.tourcut.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.multitrack.utils.UriUtils
import com.ralvero.tourcut.BR
import com.ralvero.tourcut.R
import com.ralvero.tourcut.app.DataBindingConfig
import com.ralvero.tourcut.base.BaseFragment
import com.ralvero.tourcut.base.MyVideoInfo
import com.ralvero.tourcut.databinding.FragmentVideoGenerationBinding
import com.ralvero.tourcut.reform.showToast
import com.ralvero.tourcut.ui.activity.VideoGenerationActivity
import com.ralvero.tourcut.ui.activity.VideoGenerationViewModel
import java.io.File

/**
 * One input page of video generation: 0 the material of a link, 1 a local video, 2 the scenes the
 * screen was given.
 */
class VideoGenerationFragment : BaseFragment() {
    companion object {
        /**
         * The type goes in the arguments, so a recreated fragment keeps it.
         */
        fun newInstance(type: Int) = VideoGenerationFragment().apply { arguments = Bundle().apply { putInt("type", type) } }
    }

    /**
     * Scoped to the activity, so the page shares its link result and task with the host and with
     * its sibling pages.
     */
    private val mVM by activityViewModels<VideoGenerationViewModel>()
    private val type: Int
        get() = requireArguments().getInt("type")
    private var pickedPath: String? = null
    /**
     * Registered while the fragment is being constructed, which registerForActivityResult
     * requires. A cancelled pick returns null and keeps the earlier path.
     */
    private val picker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            pickedPath = UriUtils.getAbsolutePath(requireContext(), uri)
            (binding as FragmentVideoGenerationBinding).tvInfo.text = pickedPath
        }
    }

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.fragment_video_generation, BR._all, null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bin = binding as FragmentVideoGenerationBinding
        // Only type 0 shows the link field and the parse button; only type 1 shows the pick
        // button.
        bin.etLink.isVisible = type == 0
        bin.btnParse.isVisible = type == 0
        bin.btnPick.isVisible = type == 1
        bin.btnParse.setOnClickListener {
            val link = bin.etLink.text.toString().trim()
            if (link.isEmpty()) mActivity.showToast("请输入链接") else mVM.requestMaterial(link)
        }
        // The host must be a VideoGenerationActivity, or the cast throws.
        bin.btnPick.setOnClickListener {
            (mActivity as VideoGenerationActivity).requestPer()
            picker.launch("video/*")
        }
        // Only the link page observes parse answers. It shows the title on success and the
        // server's message otherwise.
        if (type == 0) mVM.linkResult.observe(viewLifecycleOwner) { bin.tvInfo.text = if (it.status.success) it.data.title else it.status.content }
        // Read once when the view is created; a later change to the task does not update the text.
        if (type == 2) bin.tvInfo.text = mVM.homeTask.get()?.title
    }

    /** The video this page makes, or null, with a message, while its input is missing. */
    val videoInfo: MyVideoInfo?
        get() {
            val info = when (type) {
                // Needs the last parse answer to have succeeded; this info carries a title and no
                // path.
                0 -> mVM.linkResult.value?.takeIf { it.status.success }?.let { MyVideoInfo(type = 0, title = it.data.title) }
                // The title is the file name without its extension, so "/sdcard/a/trip.mp4" gives
                // "trip".
                1 -> pickedPath?.let { MyVideoInfo(path = it, type = 1, title = File(it).nameWithoutExtension) }
                else -> mVM.homeTask.get()?.let { MyVideoInfo(type = 2, title = it.title) }
            }
            // Every read that finds no input shows a toast. Type 2 also gets the link message.
            if (info == null) mActivity.showToast(if (type == 1) "请先选择视频" else "请先输入链接并解析")
            return info
        }
}
