/*
 * Checks the home screen's task list against TourServer's data: which tasks category zero shows,
 * paging with refresh and load more, the copy buttons, where a tap leads and how the first load is
 * retried. Each test starts MainActivity through start(), which keeps the controller for later
 * lifecycle steps. The fragment, binding and request getters look the objects up again on each
 * access. ViewModelProvider hands back the same HomeFragmentDataRequest that the fragment itself
 * uses.
 */
package com.ralvero.tourcut

import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvero.tourcut.base.HomeTaskState
import com.ralvero.tourcut.databinding.ActivityLoginBinding
import com.ralvero.tourcut.databinding.FragmentHomeDataBinding
import com.ralvero.tourcut.request.DataRepository
import com.ralvero.tourcut.ui.activity.GoodsVideoExamplesActivity
import com.ralvero.tourcut.ui.activity.LoginActivity
import com.ralvero.tourcut.ui.activity.MainActivity
import com.ralvero.tourcut.ui.activity.VideoActivity
import com.ralvero.tourcut.ui.fragment.HomeFragmentDataRequest
import com.ralvero.tourcut.ui.fragment.HomeFragmentDataView
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

class HomeTest : AppTest() {
    /**
     * Kept as a controller, not an activity, so a test can pause and resume it.
     */
    private lateinit var main: ActivityController<MainActivity>

    private fun start(): RecyclerView {
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        return main.get().findViewById(R.id.recycler_view)
    }

    /**
     * Compares task ids held by the adapter's list, not the text on screen.
     */
    private fun titles(list: RecyclerView) = (list.adapter as com.ralvero.tourcut.adapter.HomeFragmentDataAdapter).list!!.map { it.id }

    /**
     * Finds the first HomeFragmentDataView among the activity's fragments, which is the home page
     * added by MainActivity.
     */
    private val fragment: HomeFragmentDataView
        get() = main.get().supportFragmentManager.fragments.first { it is HomeFragmentDataView } as HomeFragmentDataView
    private val home: FragmentHomeDataBinding
        get() = fragment.binding as FragmentHomeDataBinding
    private val request: HomeFragmentDataRequest
        get() = ViewModelProvider(fragment)[HomeFragmentDataRequest::class.java]

    @Test
    fun startShowsUnfinishedTasksOfCategoryZero() {
        val list = start()
        waitFor("goods") { list.adapter!!.itemCount > 0 }
        // The server's category zero holds more tasks; only ids 1, 3, 4 and 5 are expected to be
        // listed as unfinished.
        assertEquals(listOf(1, 3, 4, 5), titles(list))
    }

    @Test
    fun refreshReloadsPageOneAndLoadMoreAppendsTheShortLastPage() {
        val list = start()
        waitFor("page 1") { list.adapter!!.itemCount == 4 }
        // Page one holds 4 tasks, and load more appends the single task on page 2. Because that
        // page is short, noMoreData must be set.
        home.refresh.autoLoadMore()
        waitFor("page 2") { list.adapter!!.itemCount == 5 }
        assertEquals(listOf(1, 3, 4, 5, 7), titles(list))
        assertTrue(request.noMoreData.notN)
        // A refresh replaces the list with page one rather than appending, so the count drops back
        // from 5 to 4.
        home.refresh.autoRefresh()
        waitFor("page 1 again") { list.adapter!!.itemCount == 4 }
    }

    @Test
    fun copyButtonsPutTitleAndLinkOnTheClipboard() {
        val list = start()
        waitFor("goods") { list.adapter!!.itemCount > 0 }
        // The row of the first task, id 1, whose title and link are copied below.
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        val clip = main.get().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        row.findViewById<TextView>(R.id.copy_share_title).performClick()
        assertEquals("西湖一日游 讲解视频", clip.primaryClip!!.getItemAt(0).text)
        waitForToast("文案已复制到剪贴板")
        row.findViewById<TextView>(R.id.copy_share).performClick()
        assertEquals("https://shop.example/goods/1", clip.primaryClip!!.getItemAt(0).text)
        waitForToast("商品链接已复制到剪贴板")
    }

    @Test
    fun taskTapNeedsLoginThenOpensVideoOrExamples() {
        val list = start()
        waitFor("goods") { list.adapter!!.itemCount > 0 }
        val activity = shadowOf(main.get())
        // Before login a tap on a task only opens LoginActivity.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(LoginActivity::class.java.name, activity.nextStartedActivity.component!!.className)
        login()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val video = activity.nextStartedActivity
        assertEquals(VideoActivity::class.java.name, video.component!!.className)
        assertEquals(1, video.getParcelableExtra<HomeTaskState>("homeTask")!!.id)
        // The second task opens the examples screen instead of VideoActivity.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(GoodsVideoExamplesActivity::class.java.name, activity.nextStartedActivity.component!!.className)
    }

    @Test
    fun aCategoryPageLoadsItsOwnCategory() {
        start()
        // A page for category 1 added by hand. commitNow attaches it at once, so requireView works
        // on the next line.
        val page = HomeFragmentDataView.getInstance(1)
        main.get().supportFragmentManager.beginTransaction().add(R.id.container, page).commitNow()
        val list = page.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitFor("category 1") { list.adapter!!.itemCount > 0 }
        assertEquals(listOf(8, 9), titles(list))
    }

    @Test
    fun firstLoadIsRetriedOnResumeUntilDataArrives() {
        // Port 1 on loopback refuses connections, so the first load fails.
        DataRepository.baseUrl = "http://127.0.0.1:1"
        val list = start()
        waitFor("failed load") { request.refreshFinished.notN }
        assertEquals(0, list.adapter!!.itemCount)
        DataRepository.baseUrl = server.url
        // Resuming a page that has no data repeats the first load, now against the live server.
        main.pause().resume()
        waitFor("goods after resume") { list.adapter!!.itemCount == 4 }
    }

    @Test
    fun loginNeedsAPhoneAndStoresTheUser() {
        val controller = Robolectric.buildActivity(LoginActivity::class.java).setup()
        val binding = controller.get().binding as ActivityLoginBinding
        // With no phone typed, login only toasts and stores nothing.
        binding.btnLogin.performClick()
        waitForToast("请输入手机号")
        assertFalse(controller.get().isLogin())
        binding.etPhone.setText("13800002222")
        binding.btnLogin.performClick()
        waitFor("login") { controller.get().isFinishing }
        assertTrue(controller.get().isLogin())
        assertEquals("13800002222", mmkv.getString("userPhone"))
    }
}
