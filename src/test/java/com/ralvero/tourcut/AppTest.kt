package com.ralvero.tourcut

import android.os.Looper
import com.ralvero.tourcut.request.DataRepository
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.TourServer

/** Tests of the app as it runs: the server stand-in on a free port, and helpers to wait for its answers. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: TourServer
    val mmkv: MMKV
        get() = MMKV.l()!!

    @Before
    fun startServer() {
        server = TourServer().start()
        // Each test points the repository at its own server before any activity starts.
        DataRepository.baseUrl = server.url
    }

    @After
    fun stopServer() = server.close()

    /** Runs the main looper until [done] holds (answers come from other threads). */
    fun waitFor(what: String = "condition", done: () -> Boolean) {
        // Gives up after 10 s, naming what was awaited in the failure.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // One more idle, so work posted while the condition became true also runs.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A copy of the server's material video as a local file. */
    fun localVideo(name: String = "local.mp4") = java.io.File(
        androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>().filesDir, name
    ).also { java.io.File("stubs/server/material.mp4").copyTo(it, true) }

    fun waitForToast(text: String) = waitFor("toast $text") { ShadowToast.showedToast(text) }

    /** Logs in through the server as LoginActivity does; [vip] marks the stored user VIP as the tests set it. */
    fun login(phone: String = "13800001111", vip: Boolean = false) {
        var user: com.ralvero.tourcut.base.UserInfoState? = null
        // Relies on login's callback having run by the time login returns; otherwise user!! below
        // throws.
        DataRepository.instance.login(phone) { user = it.data }
        // The server's VIP grade is always replaced by the test's choice.
        user!!.vipGrade = if (vip) 1 else 0
        mmkv.putParcelable("userInfoBean", user)
        mmkv.put("userInfoLogin", user!!.userId)
        mmkv.putString("userPhone", phone)
    }
}
