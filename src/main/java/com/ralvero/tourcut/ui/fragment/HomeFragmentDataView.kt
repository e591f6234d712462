/*
 * Shows one category's home tasks in a list and handles taps on them. getInstance puts the
 * category id into arguments, and onCreate copies it into the view model's cid. onResume keeps
 * requesting until a non-empty list arrives, and onViewCreated removes finished tasks from each
 * response before passing it to analysisData. initViewModel must run before onCreate and
 * getDataBindingConfig, because both read the lateinit view model.
 */
package com.ralvero.tourcut.ui.fragment

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ralvero.tourcut.BR
import com.ralvero.tourcut.R
import com.ralvero.tourcut.adapter.HomeFragmentDataAdapter
import com.ralvero.tourcut.app.DataBindingConfig
import com.ralvero.tourcut.base.BaseFragment
import com.ralvero.tourcut.base.HomeTaskState
import com.ralvero.tourcut.reform.showToast
import com.ralvero.tourcut.ui.activity.GoodsVideoExamplesActivity
import com.ralvero.tourcut.ui.activity.LoginActivity
import com.ralvero.tourcut.ui.activity.VideoActivity
import com.ralvero.tourcut.utils.copyContent
import kotlinx.coroutines.launch
import x7.e_2
import x7.g_2

/**
 * 首页商品列表视图
 */
class HomeFragmentDataView : BaseFragment() {

    companion object {

        @JvmStatic
        fun getInstance(id: Int): HomeFragmentDataView {
            return HomeFragmentDataView().apply {
                this.arguments = Bundle().apply {
                    // onCreate reads the id back under this same key, so the two must change
                    // together.
                    putInt("Id", id)
                }
            }
        }
    }

    private lateinit var homeFragmentDataRequest: HomeFragmentDataRequest
    /**
     * Looked up from mActivity only when the first copy button is tapped.
     */
    private val mClipManager: ClipboardManager by lazy {
        mActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }
    /**
     * Set to true once a response holds an unfinished task, and never reset after that; while it
     * is false, every onResume sends a new request.
     */
    private var hasData: Boolean = false

    override fun getDataBindingConfig(): DataBindingConfig {

        return DataBindingConfig(R.layout.fragment_home_data, BR.homeDataRequest, homeFragmentDataRequest)
            .addBindingParam(BR.homeFragmentAdapter, HomeFragmentDataAdapter(requireContext()).apply {
                // Only these two child ids reach setItemChildClickListener, so a new button needs
                // its id added here.
                addChildClickViewIds(R.id.copy_share, R.id.copy_share_title)
                setOnItemChildClickListener(setItemChildClickListener())
                setOnItemClickListener(setItemClick())
            })
            .addBindingParam(BR.homeFragmentDataGoodsRefresh, homeFragmentDataGoodsRefresh)
            .addBindingParam(BR.homeFragmentDataGoodsLoadMore, homeFragmentDataGoodsLoadMore)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getInt returns 0 when the key is missing, which matches cid's initial value.
            homeFragmentDataRequest.cid.value = it.getInt("Id")
        }
    }


    override fun onResume() {
        super.onResume()
        if (!hasData) {
            homeFragmentDataRequest.requestCommodities()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch {

            // Tied to viewLifecycleOwner, so the observer goes away with the view, not with the
            // fragment.
            homeFragmentDataRequest.commoditiesData.observe(viewLifecycleOwner) {
                // The response list is filtered in place, so analysisData below sees only
                // unfinished tasks. For example, three tasks with two done leave one, and hasData
                // turns true. If all three are done, the list ends up empty and hasData stays
                // false.
                it.data.data?.let { data ->
                    if (data.isNotEmpty()) {
                        // 只保留未完成的任务
                        ArrayList<HomeTaskState>().apply {
                            data.forEach {
                                if (!it.done) {
                                    add(it)
                                }
                            }
                        }.let { temp ->
                            data.clear()
                            data.addAll(temp)
                        }
                    }
                    if (!hasData) {
                        hasData = data.size > 0
                    }
                }
                // Still called when the inner list is null, with the page object passed on as
                // received.
                homeFragmentDataRequest.analysisData(it.data)
            }
        }
    }


    /**
     * Requests with isRefresh defaulting to true; the load-more lambda below passes false.
     */
    private val homeFragmentDataGoodsRefresh: g_2 = g_2 { homeFragmentDataRequest.requestCommodities() }

    private val homeFragmentDataGoodsLoadMore: e_2 = e_2 { homeFragmentDataRequest.requestCommodities(false) }

    /**
     * 按钮点击监听
     */
    private fun setItemChildClickListener(): (View, View, HomeTaskState, Int) -> Unit = { _, view, bean, _ ->
        when (view.id) {
            R.id.copy_share_title -> {
                mClipManager.copyContent(bean.title, "title")
                showToast(mActivity, "文案已复制到剪贴板")
            }
            R.id.copy_share -> {
                mClipManager.copyContent(bean.commodityUrl, "title")
                showToast(mActivity, "商品链接已复制到剪贴板")
            }
            else -> {}
        }
    }

    /**
     * 数据项点击监听
     */
    private fun setItemClick(): (View, HomeTaskState, Int) -> Unit = { _, bean, _ ->
        if (!isLogin()) {
            // When not logged in, the login screen opens with no extras, so the tapped task is not
            // passed along.
            val intent = Intent(context, LoginActivity::class.java)
            intentValues(intent, arrayOf<Pair<String, Any?>>())
            startActivity(intent)
        } else {
            // moreVideo chooses which activity opens, and both receive the task under the key
            // homeTask.
            if (bean.moreVideo) {
                val intent = Intent(context, GoodsVideoExamplesActivity::class.java)
                intentValues(intent, arrayOf<Pair<String, Any?>>("homeTask" to bean))
                startActivity(intent)
            } else {
                val intent = Intent(context, VideoActivity::class.java)
                intentValues(intent, arrayOf<Pair<String, Any?>>("homeTask" to bean))
                startActivity(intent)
            }
        }
    }

    override fun initViewModel() {
        // Scoped to this fragment, and it must be set before onCreate writes cid.
        homeFragmentDataRequest = getFragmentScopeViewModel(HomeFragmentDataRequest::class.java)
    }
}
