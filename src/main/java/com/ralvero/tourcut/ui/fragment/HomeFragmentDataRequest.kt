/*
 * Holds the category id and the latest page of home tasks for one list. requestCommodities
 * launches a coroutine that fetches a page for the current cid and posts the response to
 * commoditiesData.
 */
package com.ralvero.tourcut.ui.fragment

import androidx.lifecycle.MutableLiveData
import com.ralvero.tourcut.base.BasePageViewModel
import com.ralvero.tourcut.base.HomeTaskState
import com.ralvero.tourcut.base.PageBean
import com.ralvero.tourcut.request.ApiResponse
import com.ralvero.tourcut.request.DataRepository
import com.kunminx.architecture.domain.message.MutableResult

class HomeFragmentDataRequest : BasePageViewModel<HomeTaskState>() {
    val cid = MutableLiveData(0)
    val commoditiesData = MutableResult<ApiResponse<PageBean<ArrayList<HomeTaskState>>>>()

    /**
     * isRefresh is passed straight to requestNewData, which supplies the page number, and a null
     * cid is sent as 0.
     */
    fun requestCommodities(isRefresh: Boolean = true) {
        viewModelLaunch {
            requestNewData(isRefresh) { page ->
                DataRepository.instance.requestHomeCommodities(cid.value
                    ?: 0, page) {
                    commoditiesData.postValue(it)
                }
            }
        }
    }
}
