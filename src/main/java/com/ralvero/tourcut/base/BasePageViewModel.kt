package com.ralvero.tourcut.base

import com.ralvero.tourcut.reform.State

/**
 * A paged list: a refresh asks for page 1 and replaces the list, a load-more asks for the next page and
 * appends it. The last page ends loading.
 */
open class BasePageViewModel<T> : BaseViewModel() {
    val list = State(ArrayList<T>())
    val refreshFinished = State(false)
    val loadMoreFinished = State(false)
    val noMoreData = State(false)

    private var page = 0
    private var isRefresh = true

    fun requestNewData(isRefresh: Boolean, request: (page: Int) -> Unit) {
        this.isRefresh = isRefresh
        // Pages count from 1. After page 2 has loaded, a load-more asks for 3.
        request(if (isRefresh) 1 else page + 1)
    }

    fun analysisData(bean: PageBean<ArrayList<T>>?) {
        val data = bean?.data
        if (data != null) {
            page = bean.current
            list.set(if (isRefresh) ArrayList(data) else ArrayList(list.notN).apply { addAll(data) })
            // For example, current 3 of 5 pages means more remain, and current 5 means no more.
            noMoreData.set(bean.current >= bean.pages)
        }
        // This is set even when the answer has no rows, so loading still stops. In that case page
        // and list stay as they were.
        if (isRefresh) refreshFinished.set(true) else loadMoreFinished.set(true)
    }
}
