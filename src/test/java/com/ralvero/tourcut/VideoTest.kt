/*
 * Robolectric tests drive three screens through their view bindings: the video generation screen,
 * the cutting result screen and single-video import. They check the toasts, dialogs and started
 * Intents each produces. The helpers below build each activity with setup(), wait for a generation
 * page fragment chosen by its "type" argument, and drain the main looper before reading the next
 * started Intent. Tests that need a signed-in user call login() first. Results are read back from
 * the "mVideoInfo" extra of the Intent that was started.
 */
package com.ralvero.tourcut

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.multitrack.activity.EditActivity
import com.ralvero.tourcut.base.HomeTaskState
import com.ralvero.tourcut.base.MyVideoInfo
import com.ralvero.tourcut.databinding.ActivityVideoCuttingResultBinding
import com.ralvero.tourcut.databinding.ActivityVideoGenerationBinding
import com.ralvero.tourcut.databinding.FragmentVideoGenerationBinding
import com.ralvero.tourcut.request.DataRepository
import com.ralvero.tourcut.ui.activity.VideoActivity
import com.ralvero.tourcut.ui.activity.VideoCuttingResultActivity
import com.ralvero.tourcut.ui.activity.VideoCuttingSingleResultActivity
import com.ralvero.tourcut.ui.activity.VideoGenerationActivity
import com.ralvero.tourcut.ui.fragment.VideoGenerationFragment
import com.ralvero.tourcut.utils.SingleVideoTools
import com.vecore.VirtualVideo
import com.vecore.models.MediaObject
import com.vecore.models.Scene
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

class VideoTest : AppTest() {
    /**
     * The application context, used to create test files and to build MediaObject instances
     * outside any activity.
     */
    private val context: android.content.Context = ApplicationProvider.getApplicationContext()

    private fun generation(intent: Intent = Intent()): Pair<VideoGenerationActivity, ActivityVideoGenerationBinding> {
        // setup() takes the activity through create, start and resume, so its binding and pager
        // fragments exist when the test begins.
        val activity = Robolectric.buildActivity(VideoGenerationActivity::class.java, intent).setup().get()
        return activity to activity.binding as ActivityVideoGenerationBinding
    }

    private fun page(activity: VideoGenerationActivity, type: Int): FragmentVideoGenerationBinding {
        // A fragment counts only once its view exists, because its binding is read straight after;
        // the "type" argument tells the pages apart (0 for a link, 1 for a picked file, 2 for
        // given scenes).
        fun find() = activity.supportFragmentManager.fragments.filterIsInstance<VideoGenerationFragment>()
            .firstOrNull { it.requireArguments().getInt("type") == type && it.view != null }
        waitFor("page $type") { find() != null }
        // find() runs again here rather than keeping the value from the wait, so the fragment
        // returned is the one present now.
        return find()!!.binding as FragmentVideoGenerationBinding
    }

    private fun parseLink(activity: VideoGenerationActivity) {
        val linkPage = page(activity, 0)
        linkPage.etLink.setText("https://shop.example/goods/1")
        linkPage.btnParse.performClick()
        // Passes only when the parse has finished and the page shows the material title for that
        // link; later clicks on bin.c rely on this.
        waitFor("material") { linkPage.tvInfo.text.toString() == "西湖一日游 素材" }
    }

    private fun started(activity: Activity): Intent? {
        // Posted work such as a deferred startActivity has to run before the shadow is read;
        // nextStartedActivity removes what it returns and gives null when nothing was started.
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun tabsSwitchPagesAndMissingInputStartsNothing() {
        login()
        val (activity, bin) = generation()
        bin.e.performClick()
        assertEquals(1, bin.f.currentItem)
        // After the click, bin.f is on item 1 and bin.e has size 16.
        assertEquals(16f, bin.e.textSize)
        // Setting the item directly, without a click, must also swap the sizes: 16 moves to bin.d
        // and bin.e drops back to 15.
        bin.f.currentItem = 0
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(16f, bin.d.textSize)
        assertEquals(15f, bin.e.textSize)
        bin.c.performClick()
        waitForToast("请先输入链接并解析")
        // With no link parsed, the click gives only the toast and no Intent.
        assertNull(started(activity))
    }

    @Test
    fun linkMaterialIsDownloadedOnceThenReused() {
        login()
        val (activity, bin) = generation()
        parseLink(activity)
        bin.c.performClick()
        waitForToast("保存到我的视频")
        // Moves the looper clock forward one second, so a start posted with a delay of up to that
        // long runs before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val first = started(activity)!!
        assertEquals(VideoCuttingResultActivity::class.java.name, first.component!!.className)
        val path = first.getParcelableExtra<MyVideoInfo>("mVideoInfo")!!.path!!
        assertTrue(File(path).length() > 0)
        // Once the server is closed, the second click can only succeed through the file it already
        // has.
        server.close()
        bin.c.performClick()
        // Read without idling the looper, so this second start must happen inside the click itself
        // and carry the same path as the first.
        assertEquals(path, shadowOf(activity).nextStartedActivity.getParcelableExtra<MyVideoInfo>("mVideoInfo")!!.path)
    }

    @Test
    fun failedDownloadSaysSo() {
        login()
        val (activity, bin) = generation()
        parseLink(activity)
        server.close()
        bin.c.performClick()
        waitForToast("遇到了一点问题,稍后重试")
        // After the failure toast, the latest dialog must already be closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun vipStartDeductsFirstAndAShortCountAsksForACode() {
        login(vip = true)
        // The stored user id, or -1 if "userInfoLogin" is missing.
        val userId = mmkv.e("userInfoLogin", -1)
        val (activity, bin) = generation()
        parseLink(activity)
        bin.c.performClick()
        waitForToast("保存到我的视频")
        var times = -1
        DataRepository.instance.requestGenerationCount(userId) { times = it.data.times }
        // After one generation by a VIP user, the count read back must be 2, showing that the
        // count was reduced when the generation started.
        assertEquals(2, times)
        DataRepository.instance.updateGenerationCount(userId, 2) {}
        // After updateGenerationCount, the next click must open the dialog with et_code instead of
        // starting a generation.
        bin.c.performClick()
        waitFor("code dialog") { ShadowDialog.getLatestDialog()?.findViewById<EditText>(R.id.et_code) != null }
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.et_code).setText("654321")
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btn_functional).performClick()
        // The code entered is refused, and the refusal text is shown as a toast.
        waitForToast("激活码无效，请联系客服")
    }

    @Test
    fun pickedLocalVideoOpensTheCuttingResult() {
        login()
        val (activity, bin) = generation()
        bin.e.performClick()
        page(activity, 1).btnPick.performClick()
        val shadow = shadowOf(activity)
        var pick = shadow.nextStartedActivityForResult
        // Skips any other for-result starts recorded before the content picker. If no such Intent
        // exists, pick becomes null and the test fails.
        while (pick.intent.action != Intent.ACTION_GET_CONTENT) pick = shadow.nextStartedActivityForResult
        val video = localVideo()
        // Returns the file Uri as if the user had picked the video, and the page then holds that
        // file.
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(video)))
        bin.c.performClick()
        val result = started(activity)!!
        // The result keeps the picked file's own path.
        assertEquals(video.path, result.getParcelableExtra<MyVideoInfo>("mVideoInfo")!!.path)
    }

    @Test
    fun givenScenesAndTaskOpenTheSingleResult() {
        login()
        // A scene holding one real local video, passed through the Intent the way a caller would
        // pass it.
        val scene = VirtualVideo.createScene().apply { addMedia(MediaObject(context, localVideo().path)) }
        val task = HomeTaskState(id = 4, title = "宋城 千古情门票")
        val (activity, bin) = generation(
            Intent().putParcelableArrayListExtra("arrayScene", arrayListOf(scene)).putExtra("homeTaskStates", task)
        )
        // When scenes are given, neither bin.d nor bin.e may be on screen.
        assertFalse(bin.d.isShown || bin.e.isShown)
        assertEquals("宋城 千古情门票", page(activity, 2).tvInfo.text.toString())
        bin.c.performClick()
        val single = started(activity)!!
        assertEquals(VideoCuttingSingleResultActivity::class.java.name, single.component!!.className)
        // Type 2 matches the page type used for given scenes, and the task is passed on unchanged,
        // compared by equals.
        assertEquals(2, single.getParcelableExtra<MyVideoInfo>("mVideoInfo")!!.type)
        assertEquals(task, single.getParcelableExtra<HomeTaskState>("homeTaskStates"))
    }

    /**
     * Opens the cutting result screen for one media path, titled "西湖".
     */
    private fun cutting(path: String) = Robolectric.buildActivity(
        VideoCuttingResultActivity::class.java, Intent().putExtra("mVideoInfo", MyVideoInfo(path = path, title = "西湖"))
    ).setup().get()

    @Test
    fun cuttingResultImportsCropsAndShowsTheOutput() {
        val activity = cutting(localVideo().path)
        val bin = activity.binding as ActivityVideoCuttingResultBinding
        waitFor("output") { bin.tvProgress.text.startsWith("视频已生成：") }
        // 64 x 112 is the size read from the local test video, and 2000 ms is its length after
        // import.
        assertEquals(64 to 112, activity.mVideoWidth to activity.mVideoHeight)
        assertEquals(2000, activity.editDataHandler.getEditingVideoDuration())
        val output = activity.mVideoInfo!!.path!!
        assertEquals("视频已生成：$output", bin.tvProgress.text.toString())
        // The output must be a new non-empty file, not the source path.
        assertTrue(File(output).length() > 0 && output != localVideo().path)
    }

    @Test
    fun goToAlbumNeedsVipAndDouyin() {
        login()
        val activity = cutting(localVideo().path)
        val bin = activity.binding as ActivityVideoCuttingResultBinding
        waitFor("output") { bin.tvProgress.text.startsWith("视频已生成：") }
        bin.btnAlbum.performClick()
        // Without VIP, the first click only opens the code dialog.
        assertTrue(ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.et_code) != null)
        login(vip = true)
        bin.btnAlbum.performClick()
        // Once the user is VIP but the package is not installed, the click ends in this toast.
        waitForToast("未检测到该应用,请手动打开抖音")
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = "com.ss.android.ugc.aweme" })
        bin.btnAlbum.performClick()
        // After the package is installed, the share Intent is awaited with peek, so it stays
        // queued for the next line to read.
        waitFor("share") { shadowOf(activity).peekNextStartedActivity() != null }
        val share = shadowOf(activity).nextStartedActivity
        assertEquals("com.ss.android.ugc.aweme", share.component!!.packageName)
        assertEquals(listOf(activity.mVideoInfo!!.path), share.getStringArrayListExtra("videoPaths"))
        // An empty path must be refused before any share is attempted.
        activity.mVideoInfo!!.path = ""
        bin.btnAlbum.performClick()
        waitForToast("视频信息有误")
    }

    @Test
    fun unsupportedMediaImportsNothing() {
        // A file with an unsupported extension; the toast must quote its path.
        val text = File(context.filesDir, "notes.txt").apply { writeText("x") }
        val activity = cutting(text.path)
        waitForToast("不支持的图片或视频 素材路径：${text.path}")
        // The failed import leaves the scene list empty.
        assertTrue(activity.sceneList.isEmpty())
    }

    @Test
    fun singleVideoImportOpensTheEditorWithOneScene() {
        val activity = Robolectric.buildActivity(VideoActivity::class.java).setup().get()
        // onAddImp is an extension inside SingleVideoTools, so with() brings it into scope for the
        // activity.
        with(SingleVideoTools) { activity.onAddImp(localVideo().path, false, activity) }
        val editor = shadowOf(activity).nextStartedActivityForResult
        assertEquals(EditActivity::class.java.name, editor.intent.component!!.className)
        assertEquals(987, editor.requestCode)
        // The editor is started for result with request code 987 and exactly one scene.
        assertEquals(1, editor.intent.getParcelableArrayListExtra<Scene>("scenes")!!.size)
    }
}
