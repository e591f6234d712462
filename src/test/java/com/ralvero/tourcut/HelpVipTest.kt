/*
 * Drives the help centre, the activation-code dialog, the recommendation dialog and the VIP page
 * against TourServer, checking what they show and which activity each tap starts. Each test leans
 * on AppTest: login stores a user as the app would, and waitFor or waitForToast runs the main
 * looper until an answer from another thread has arrived. Payment runs end to end, with the order
 * placed on the server. The server then decides whether WXPayEntryActivity's answer counts as
 * paid. PayResult is checked on its own at the end.
 */
package com.ralvero.tourcut

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.ralvero.tourcut.adapter.MemberPrivilegeAdapter
import com.ralvero.tourcut.base.GoodsDataState
import com.ralvero.tourcut.base.UserInfoState
import com.ralvero.tourcut.databinding.ActivityVipBinding
import com.ralvero.tourcut.databinding.HelpCenterActivityBinding
import com.ralvero.tourcut.ui.activity.HelpCenterActivity
import com.ralvero.tourcut.ui.activity.HelpCenterViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralvero.tourcut.ui.activity.LoginActivity
import com.ralvero.tourcut.ui.activity.MainActivity
import com.ralvero.tourcut.ui.activity.VipActivity
import com.ralvero.tourcut.ui.activity.VideoActivity
import com.ralvero.tourcut.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import pay.PayResult
import java.time.Duration

class HelpVipTest : AppTest() {

    /**
     * Each pair becomes a boolean extra, and setup resumes the activity, so its requests start
     * before the caller waits.
     */
    private fun helpCentre(vararg extras: Pair<String, Boolean>) = Robolectric.buildActivity(
        HelpCenterActivity::class.java,
        Intent().apply { extras.forEach { putExtra(it.first, it.second) } }
    ).setup().get()

    /**
     * Looks only in the most recently shown dialog, so calls must follow the dialog the last click
     * opened.
     */
    private fun dialogView(id: Int): View = ShadowDialog.getLatestDialog().findViewById(id)

    @Test
    fun helpCentreShowsServerInfoAndActsOnIt() {
        val help = helpCentre("isHome" to true)
        val bin = help.binding as HelpCenterActivityBinding
        // Both requests must have answered: the phone text comes from the help info and the two
        // rows come from the ranking.
        waitFor("help info") { bin.tvPhone.text.isNotEmpty() && bin.rvRank.adapter!!.itemCount == 2 }
        assertEquals("tourcut_kefu", bin.tvWx.text.toString())
        val shadow = shadowOf(help)
        bin.tvCallPhone.performClick()
        // nextStartedActivity removes the intent it returns, so each later call sees the next
        // activity started.
        val dial = shadow.nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:400-820-1234", dial.dataString)
        bin.tvCopyWx.performClick()
        val clip = help.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("tourcut_kefu", clip.primaryClip!!.getItemAt(0).text)
        waitForToast("微信号已复制到剪贴板")
        // Before login the QR entry leads to LoginActivity; after login() the same tap opens the
        // server's link.
        bin.tvClickQrcode.performClick()
        assertEquals(LoginActivity::class.java.name, shadow.nextStartedActivity.component!!.className)
        login()
        bin.tvClickQrcode.performClick()
        assertEquals("https://work.weixin.example/kefu", shadow.nextStartedActivity.dataString)
        // With isHome set, back starts MainActivity with type "moreGoods" as well as finishing the
        // help centre.
        bin.ivBack.performClick()
        val main = shadow.nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals("moreGoods", main.getStringExtra("type"))
        assertTrue(help.isFinishing)
    }

    @Test
    fun failedHelpAnswerBlanksTheFieldsAndKeepsTheRanking() {
        val help = helpCentre()
        val bin = help.binding as HelpCenterActivityBinding
        waitFor("help info") { bin.tvPhone.text.isNotEmpty() && bin.rvRank.adapter!!.itemCount == 2 }
        // With the server closed, both repeated requests below fail.
        server.close()
        val vm = ViewModelProvider(help)[HelpCenterViewModel::class.java]
        vm.requestHelpInfo()
        vm.requestDeliveryRanking()
        // A failed help answer clears the phone and WeChat fields, while the failed ranking leaves
        // the earlier two rows in place.
        waitFor("blank info") { bin.tvPhone.text.isEmpty() && bin.tvWx.text.isEmpty() }
        assertEquals(2, bin.rvRank.adapter!!.itemCount)
    }

    @Test
    fun codeDialogAsksForACodeAndShowsTheRefusal() {
        login()
        val vip = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        (vip.binding as ActivityVipBinding).tvCdk.performClick()
        // Submitting an empty code must only toast; the server is asked only after a code is
        // typed.
        dialogView(R.id.btn_functional).performClick()
        waitForToast("请输入激活码")
        (dialogView(R.id.et_code) as EditText).setText("123456")
        dialogView(R.id.btn_functional).performClick()
        waitForToast("激活码无效，请联系客服")
        // The contact link in the refusal dialog leads to the help centre.
        dialogView(R.id.tv_dialog_to_contact).performClick()
        assertEquals(HelpCenterActivity::class.java.name, shadowOf(vip).nextStartedActivity.component!!.className)
    }

    @Test
    fun floatingButtonOpensTheRecommendationDialog() {
        // With the choreographer paused, animation frames move only when frames() advances the
        // looper clock.
        ShadowChoreographer.setPaused(true)
        val screen = Robolectric.buildActivity(VideoActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.floating_view).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        val confirm = dialogView(R.id.tv_dialog_confirm)
        // Each call advances 20 frames of 16 ms, about 320 ms of animation time.
        val frames = { repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) } }
        frames()
        confirm.performClick()
        assertEquals(HelpCenterActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        // The confirm click both starts the help centre and dismisses the dialog.
        assertTrue(!dialog.isShowing)
        // The test expects the button to be left below full size right after the click, and
        // unchanged by another 320 ms of frames.
        val scale = confirm.scaleX
        assertTrue(scale < 1f)
        frames()
        assertEquals(scale, confirm.scaleX)
    }

    private fun vipPage(): Pair<VipActivity, ActivityVipBinding> {
        // The VIP flag matters only to the stored user; the page still has to load its package
        // list and video count.
        login(vip = true)
        val vip = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        val bin = vip.binding as ActivityVipBinding
        waitFor("package and count") { bin.recyclerView.adapter!!.itemCount == 1 && bin.tvVideoCount.text.isNotEmpty() }
        return vip to bin
    }

    @Test
    fun vipPageShowsThePackageAndPaysOnlyWhenTheServerSaysPaid() {
        val (vip, bin) = vipPage()
        assertEquals("1级好友10%收益", bin.tvFirstLevelIncome.text.toString())
        // With the single loaded package the team-income line is hidden but keeps its space.
        assertEquals(View.INVISIBLE, bin.tvTeamIncome.visibility)
        assertEquals("视频剩余：3", bin.tvVideoCount.text.toString())
        assertEquals("¥99.00", bin.tvPrice.text.toString())
        bin.btnOpen.performClick()
        // orders() lists what the server has recorded, so one order means the WeChat branch
        // reached it.
        waitFor("WeChat order") { server.orders().size == 1 }
        val prepayId = server.orders()[0]["prepayId"].asString
        val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
        // The first answer comes before the server marks the order paid. After the 300 ms sleep
        // and an idle, the page must still be open.
        entry.onResp(PayResp().apply { this.prepayId = prepayId })
        Thread.sleep(300)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(!vip.isFinishing)
        // Once the order is paid the same answer leads to the success toast, the stored user at
        // vipGrade 1 and the page closing.
        server.markPaid(prepayId)
        entry.onResp(PayResp().apply { this.prepayId = prepayId })
        waitForToast("购买成功")
        assertEquals(1, mmkv.get("userInfoBean", UserInfoState::class.java)!!.vipGrade)
        waitFor("page closes after the user refresh") { vip.isFinishing }
    }

    @Test
    fun alipayAnswersUnpaid() {
        val (vip, bin) = vipPage()
        // Switching the radio group to Alipay makes the same button take the Alipay path; its
        // answer is handled as a cancelled payment.
        bin.rgPay.check(R.id.rb_ali)
        bin.btnOpen.performClick()
        waitForToast("退出付款")
        assertTrue(server.orders().none { it["paid"].asBoolean })
        assertTrue(!vip.isFinishing)
    }

    @Test
    fun choosingAPackageMovesTheSingleSelection() {
        val (_, bin) = vipPage()
        val adapter = bin.recyclerView.adapter as MemberPrivilegeAdapter
        // Keeps the loaded package first and adds two more, so the click below moves the selection
        // away from it.
        val goods = arrayListOf(adapter.list!![0], GoodsDataState(2, 2, "黄金会员", "15,0,0", 19900), GoodsDataState(3, 3, "城市代理", "20,10,5", 99900))
        adapter.refreshList(goods)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Measuring and laying out the list creates the row for position 2, which
        // findViewHolderForAdapterPosition needs.
        bin.recyclerView.measure(0, 0)
        bin.recyclerView.layout(0, 0, 1000, 2000)
        bin.recyclerView.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // Exactly one item stays selected, the clicked one.
        assertEquals(listOf(false, false, true), goods.map { it.select })
        assertEquals(View.VISIBLE, bin.tvSecondLevelIncome.visibility)
        // The 5 in the third package's "20,10,5" appears in the team-income text.
        assertEquals("团队5%收益", bin.tvTeamIncome.text.toString())
    }

    @Test
    fun payResultReadsItsFields() {
        val result = PayResult(mapOf("resultStatus" to "9000", "result" to "ok", "memo" to "")).apply { parseResult() }
        assertEquals("9000", result.resultStatus)
        assertEquals("ok", result.result)
        // A null map leaves every field null instead of throwing.
        assertNull(PayResult(null).apply { parseResult() }.resultStatus)
    }
}
