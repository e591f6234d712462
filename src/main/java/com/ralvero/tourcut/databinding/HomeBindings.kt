/*
 * Bindings for the home goods page and its rows. The page binding wires the refresh layout's pull
 * and load-more gestures to the bound callbacks. It watches four fields of the request: 0 the
 * list, 1 refresh finished, 2 load-more finished and 3 no more data. Row bindings set each item's
 * title and link.
 */
package com.ralvero.tourcut.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvero.tourcut.BR
import com.ralvero.tourcut.R
import com.ralvero.tourcut.adapter.HomeFragmentDataAdapter
import com.ralvero.tourcut.base.HomeTaskState
import com.ralvero.tourcut.ui.fragment.HomeFragmentDataRequest
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import x7.e_2
import x7.g_2

abstract class FragmentHomeDataBinding(c: Any?, root: View) : BindingBase(
    c, root, 4, BR.homeDataRequest, BR.homeFragmentAdapter, BR.homeFragmentDataGoodsLoadMore, BR.homeFragmentDataGoodsRefresh
) {
    /**
     * The layout root itself must be a SmartRefreshLayout, or the cast throws.
     */
    val refresh = root as SmartRefreshLayout
    val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)
}

class FragmentHomeDataBindingImpl(c: DataBindingComponent?, root: View) : FragmentHomeDataBinding(c, root) {
    override fun bind(changed: Long) {
        val request = variable<HomeFragmentDataRequest>(BR.homeDataRequest)
        val adapter = variable<HomeFragmentDataAdapter>(BR.homeFragmentAdapter)
        if (recyclerView.adapter !== adapter) {
            recyclerView.layoutManager = LinearLayoutManager(root.context)
            recyclerView.adapter = adapter
        }
        val onRefresh = variable<g_2>(BR.homeFragmentDataGoodsRefresh)
        refresh.setOnRefreshListener { onRefresh?.a() }
        val onLoadMore = variable<e_2>(BR.homeFragmentDataGoodsLoadMore)
        refresh.setOnLoadMoreListener { onLoadMore?.a() }
        val list = watch(0, request?.list)
        if (changed has 0 && list != null) adapter?.setList(list)
        // watch comes first, so the registration is updated on every pass. The bit test then ends
        // the refresh only when this flag changed and is true, not on a rebind caused by another
        // field.
        if (watch(1, request?.refreshFinished) == true && changed has 1) refresh.finishRefresh()
        if (watch(2, request?.loadMoreFinished) == true && changed has 2) refresh.finishLoadMore()
        val noMore = watch(3, request?.noMoreData)
        // Both true and false are passed on, unlike the finish flags, which act only on true.
        if (changed has 3 && noMore != null) refresh.setNoMoreData(noMore)
    }
}

abstract class ItemHomeBinding(c: Any?, root: View) : BindingBase(c, root, 0, BR.homeBean) {
    val tvTitle: TextView = root.findViewById(R.id.tv_title)
    val tvLink: TextView = root.findViewById(R.id.tv_link)
    val copyShare: TextView = root.findViewById(R.id.copy_share)
    val copyShareTitle: TextView = root.findViewById(R.id.copy_share_title)
}

class ItemHomeBindingImpl(c: DataBindingComponent?, root: View) : ItemHomeBinding(c, root) {
    override fun bind(changed: Long) {
        val bean = variable<HomeTaskState>(BR.homeBean)
        tvTitle.text = bean?.title
        tvLink.text = bean?.commodityUrl
    }
}
