/*
 * State shared by the video-generation screen and its input pages, which get it through
 * activityViewModels. It holds the task, the chosen scale, the parsed link material and the
 * generation counter. Requests go through the repository and post their answers here for
 * observers.
 */
package com.ralvero.tourcut.ui.activity

import androidx.lifecycle.MutableLiveData
import com.kunminx.architecture.domain.message.MutableResult
import com.ralvero.tourcut.base.GenerationCount
import com.ralvero.tourcut.base.HomeTaskState
import com.ralvero.tourcut.base.InnerMaterial
import com.ralvero.tourcut.reform.State
import com.ralvero.tourcut.request.ApiResponse
import com.ralvero.tourcut.request.DataRepository

/** Video generation: the task, the chosen scale, the material of a link and the remaining count. */
class VideoGenerationViewModel : MainAccountRequest() {
    val homeTask = State<HomeTaskState>()
    val scale = MutableLiveData<Int>()
    val generationState = MutableLiveData<Int>()
    /**
     * A LiveData keeps its last answer, so VideoGenerationFragment.videoInfo can read .value after
     * the parse has finished.
     */
    val linkResult = MutableLiveData<ApiResponse<InnerMaterial>>()
    val updCountResult = MutableResult<ApiResponse<GenerationCount>>()

    fun requestMaterial(link: String) = viewModelLaunch { DataRepository.instance.requestMaterial(link) { linkResult.postValue(it) } }

    /**
     * Asks the server to deduct count for the stored user; the answer arrives in updCountResult,
     * whether it succeeded or not.
     */
    fun updateGenerationCount(count: Int) = viewModelLaunch {
        DataRepository.instance.updateGenerationCount(userId, count) { updCountResult.postValue(it) }
    }
}
