/*
 * Tests the tool tab's entries and RenderVideoActivity. The entry tests check which activity each
 * tap starts before and after login and after VIP login. The render tests cover playback of the
 * guide video, handing a rendered task video to task details, saving a pro template, and sharing
 * through the Douyin entry. tools() switches MainActivity to the tool tab, and opened() pops the
 * intent each tap started. Render activities are built from an extras list whose values are typed
 * at run time.
 */
package com.ralvero.tourcut

import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.ralvero.tourcut.base.HomeTaskState
import com.ralvero.tourcut.base.MyVideoInfo
import com.ralvero.tourcut.databinding.ActivityRenderVideoBinding
import com.ralvero.tourcut.databinding.FragmentToolBinding
import com.ralvero.tourcut.douyinapi.DouYinEntryActivity
import com.ralvero.tourcut.ui.activity.CopyWritingActivity
import com.ralvero.tourcut.ui.activity.DubberActivity
import com.ralvero.tourcut.ui.activity.GuideLinkActivity
import com.ralvero.tourcut.ui.activity.ImageToTextActivity
import com.ralvero.tourcut.ui.activity.LoginActivity
import com.ralvero.tourcut.ui.activity.MainActivity
import com.ralvero.tourcut.ui.activity.RenderVideoActivity
import com.ralvero.tourcut.ui.activity.TaskDetailsActivity
import com.ralvero.tourcut.ui.activity.VideoGenerationActivity
import com.ralvero.tourcut.ui.activity.VideoTuningActivity
import com.ralvero.tourcut.ui.activity.VipActivity
import com.ralvero.tourcut.ui.fragment.ToolFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVideoView
import t3.c_2
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

class ToolRenderTest : AppTest() {
    /**
     * The tutorial entry is expected to open RenderVideoActivity on this address.
     */
    private val guide = "http://data.media.example/koc/video/guide/step_zsdy.mp4"

    private fun tools(): Pair<MainActivity, FragmentToolBinding> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The tab click is what adds ToolFragment, so the fragment lookup below finds it.
        main.findViewById<View>(R.id.tab_tool).performClick()
        val fragment = main.supportFragmentManager.fragments.first { it is ToolFragment } as ToolFragment
        return main to fragment.binding as FragmentToolBinding
    }

    /**
     * Returns and removes the intent the tap started, so each test sees only its own tap's
     * activity.
     */
    private fun opened(main: MainActivity, entry: TextView): Intent {
        entry.performClick()
        return shadowOf(main).nextStartedActivity
    }

    @Test
    fun toolEntriesAskForLoginWhereGated() {
        val (main, bin) = tools()
        // Without a stored user every one of these entries starts LoginActivity.
        for (gated in listOf(bin.tvAutoCut, bin.tvClearLogo, bin.tvCuxiao, bin.tvImageChangeText, bin.tvVoiceChangeText, bin.tvWenan, bin.tvOpenVip)) {
            assertEquals(LoginActivity::class.java.name, opened(main, gated).component!!.className)
        }
        // These two entries work without login.
        assertEquals(VideoTuningActivity::class.java.name, opened(main, bin.tvClipTest).component!!.className)
        assertEquals(guide, opened(main, bin.tvUserCorces).getStringExtra("renderVideoPath"))
        login()
        val screens = mapOf(
            bin.tvAutoCut to VideoGenerationActivity::class.java, bin.tvClearLogo to GuideLinkActivity::class.java,
            bin.tvCuxiao to DubberActivity::class.java, bin.tvWenan to CopyWritingActivity::class.java
        )
        // After login each gated entry opens its own screen.
        for ((entry, screen) in screens) assertEquals(screen.name, opened(main, entry).component!!.className)
        // The image and voice entries share ImageToTextActivity and differ only in toTextStyle.
        assertEquals("image", opened(main, bin.tvImageChangeText).getStringExtra("toTextStyle"))
        val audio = opened(main, bin.tvVoiceChangeText)
        assertEquals(ImageToTextActivity::class.java.name to "audio", audio.component!!.className to audio.getStringExtra("toTextStyle"))
    }

    @Test
    fun openVipGivesTheCodeDialogUnlessVip() {
        val (main, bin) = tools()
        login()
        bin.tvOpenVip.performClick()
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.et_code).setText("111111")
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btn_functional).performClick()
        waitForToast("激活码无效，请联系客服")
        login(vip = true)
        assertEquals(VipActivity::class.java.name, opened(main, bin.tvOpenVip).component!!.className)
    }

    /**
     * Strings and booleans get their own putExtra; any other value is cast to Parcelable, so other
     * types throw ClassCastException.
     */
    private fun render(vararg extras: Pair<String, Any>) = Robolectric.buildActivity(RenderVideoActivity::class.java, Intent().apply {
        for ((key, value) in extras) when (value) {
            is String -> putExtra(key, value)
            is Boolean -> putExtra(key, value)
            else -> putExtra(key, value as android.os.Parcelable)
        }
    }).setup()

    /**
     * A fresh copy of the material video, so render tests have a real local file.
     */
    private fun video() = localVideo("render.mp4").path

    @Test
    fun guideVideoPlaysWithoutButtonAndFollowsTheScreen() {
        // A remote guide path hides the next button, and playback follows the lifecycle: pause
        // pauses, resume restarts, destroy stops.
        val controller = render("renderVideoPath" to guide)
        val bin = controller.get().binding as ActivityRenderVideoBinding
        val player = shadowOf(bin.videoView)
        assertEquals(View.GONE, bin.btnNext.visibility)
        assertEquals(guide, player.videoPath)
        assertEquals(ShadowVideoView.START, player.currentVideoState)
        controller.pause()
        assertEquals(ShadowVideoView.PAUSE, player.currentVideoState)
        controller.resume()
        assertEquals(ShadowVideoView.START, player.currentVideoState)
        controller.pause().stop().destroy()
        assertEquals(ShadowVideoView.STOP, player.currentVideoState)
    }

    @Test
    fun renderedTaskVideoGoesToTaskDetails() {
        val path = video()
        val task = HomeTaskState(id = 1, title = "西湖一日游 讲解视频")
        // A task plus title and subtitle, so the next button leads to task details.
        val activity = render("renderVideoPath" to path, "renderVideoDetails" to task, "mVideoInfo" to MyVideoInfo(path, title = "西湖", subtitle = "一日游")).get()
        val bin = activity.binding as ActivityRenderVideoBinding
        bin.btnNext.performClick()
        val details = shadowOf(activity).nextStartedActivity
        assertEquals(TaskDetailsActivity::class.java.name, details.component!!.className)
        // Title and subtitle come out joined by two spaces.
        assertEquals("西湖  一日游", details.getStringExtra("dyTitle"))
        assertEquals(path, details.getStringExtra("dyVideoPath"))
        // The task handed on carries the video path as its cover.
        assertEquals(path, details.getParcelableExtra<HomeTaskState>("homeTaskStates")!!.cover)
    }

    @Test
    fun proTemplateIsSavedForVipOnly() {
        // The render output is a pipe that gets its bytes only once the click has returned (or after 2 s).
        val path = File(video()).also { it.delete() }.path
        // A named pipe made by mkfifo blocks any reader until the thread below writes, so the save
        // cannot finish before the click returns. The host must provide mkfifo.
        ProcessBuilder("mkfifo", path).start().waitFor()
        login()
        val extras = arrayOf("renderVideoPath" to path, "renderVideoDetails" to HomeTaskState(id = 1), "mVideoInfo" to MyVideoInfo(path), "isProTem" to true)
        // A non-VIP user gets the activation-code dialog instead of a save.
        val first = render(*extras).get()
        (first.binding as ActivityRenderVideoBinding).btnNext.performClick()
        assertTrue(ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.et_code) != null)
        login(vip = true)
        val second = render(*extras).get()
        // The writer waits for the latch or 2 seconds, whichever comes first, then fills the pipe
        // with the material bytes.
        val clicked = CountDownLatch(1)
        thread { clicked.await(2, TimeUnit.SECONDS); File(path).writeBytes(File("stubs/server/material.mp4").readBytes()) }
        (second.binding as ActivityRenderVideoBinding).btnNext.performClick()
        // The saving dialog is already showing while the copy is still blocked on the pipe.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // Releases the writer only after the click has returned, so the copy can finish.
        clicked.countDown()
        waitForToast("视频保存成功")
        val saved = shadowOf(second).nextStartedActivity.getStringExtra("dyVideoPath")!!
        // The saved file lies at a new path and has the material's full length, so every byte went
        // through the pipe.
        assertTrue(saved != path && File(saved).length() == File("stubs/server/material.mp4").length())
    }

    @Test
    fun toDouyinNeedsDouyinAndReportsItsAnswer() {
        val path = video()
        val activity = render("renderVideoPath" to path, "mVideoInfo" to MyVideoInfo(path, title = "西湖")).get()
        val bin = activity.binding as ActivityRenderVideoBinding
        // Without task details the button offers the Douyin upload.
        assertEquals("前往抖音上传视频", bin.btnNext.text.toString())
        bin.btnNext.performClick()
        // With the lite package missing the tap only toasts; installing it lets the same tap start
        // the share.
        waitForToast("未检测到该应用,请手动打开抖音")
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = "com.ss.android.ugc.aweme.lite" })
        bin.btnNext.performClick()
        // The share may start on a later main-looper turn, so peeking waits without removing the
        // intent.
        waitFor("share") { shadowOf(activity).peekNextStartedActivity() != null }
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(listOf(path), share.getStringArrayListExtra("videoPaths"))
        assertEquals("西湖", share.getStringExtra("title"))
        // Keys are pairs of error code and sub error code; for example (-2, 20013) must produce
        // the cancel message and (0, 0) the success message.
        val answers = mapOf(0 to 0 to "分享成功", -2 to 20013 to "用户手动取消，用户手动取消发布", -5 to 1 to "文件解析错误，", 9 to 20002 to "无效请求参数")
        for ((codes, message) in answers) {
            // Each answer arrives as a new DouYinEntryActivity with the codes as extras under
            // c_2's keys.
            Robolectric.buildActivity(DouYinEntryActivity::class.java, Intent().putExtra(c_2.ERROR_CODE, codes.first).putExtra(c_2.SUB_ERROR_CODE, codes.second)).setup()
            // Checks only the newest toast, since an earlier toast with the same text would not
            // prove this answer.
            waitFor("answer $message") { ShadowToast.getTextOfLatestToast() == message }
        }
    }
}
