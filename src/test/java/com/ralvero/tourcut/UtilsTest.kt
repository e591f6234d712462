/*
 * Unit checks of StringUtils' formatting, search and span helpers, the clipboard extensions,
 * isBindPhone and the generated data-binding mapper. Each test gives fixed input and asserts the
 * exact output, including the empty, null, zero and negative cases. No server is started; only the
 * Robolectric context and MMKV storage are used.
 */
package com.ralvero.tourcut

import android.content.ClipboardManager
import android.content.Context
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import com.ralvero.tourcut.databinding.DialogCdkBinding
import com.ralvero.tourcut.utils.StringUtils
import com.ralvero.tourcut.utils.clearClipboard
import com.ralvero.tourcut.utils.copyContent
import com.ralvero.tourcut.utils.isBindPhone
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Extends nothing from AppTest, so no TourServer runs and no user is logged in.
 */
@RunWith(RobolectricTestRunner::class)
class UtilsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun payTimeCountsDownOneSecondWithBorrow() {
        // 3661 s is 1 h 1 min 1 s, and the shown time is one second less, 01:01:00. 3600 borrows
        // from the hour to give 00:59:59.
        assertEquals(listOf("01", "01", "00"), StringUtils.setPayTimeShow(3661))
        assertEquals(listOf("00", "00", "59"), StringUtils.setPayTimeShow(60))
        assertEquals(listOf("00", "59", "59"), StringUtils.setPayTimeShow(3600))
        assertEquals(listOf("00", "00", "00"), StringUtils.setPayTimeShow(0))
        // Zero and negative input both give all zeros.
        assertEquals(listOf("00", "00", "00"), StringUtils.setPayTimeShow(-5))
    }

    @Test
    fun phoneIsMaskedFromSevenCharacters() {
        assertEquals("138****5678", StringUtils.setPhoneFormat("13812345678"))
        // Seven characters already get masked: the first three, four stars, then the last four.
        // Six characters come back unchanged, and null gives an empty string.
        assertEquals("123****4567", StringUtils.setPhoneFormat("1234567"))
        assertEquals("123456", StringUtils.setPhoneFormat("123456"))
        assertEquals("", StringUtils.setPhoneFormat(null))
    }

    @Test
    fun pricesHaveTwoDecimals() {
        // The int overload formats the value as is; the double-price helper is expected to divide
        // by 100, so 1999 becomes 19.99.
        assertEquals("5.00", StringUtils.setPriceFormat(5))
        assertEquals("19.99", StringUtils.setDoublePriceFormat(1999))
    }

    @Test
    fun regexSpecialsAreEscapedBackslashFirst() {
        // The input contains a backslash. If backslashes were escaped after the other characters,
        // the ones just added would be doubled, and the one-backslash-per-character check below
        // would fail.
        val specials = "\\$()*+.[]?^{}|"
        val escaped = StringUtils.escapeExprSpecialWord(specials)
        assertEquals(specials.map { "\\" + it }.joinToString(""), escaped)
        // The escaped pattern must match the raw specials literally.
        assertTrue(Regex(escaped).matches(specials))
        assertEquals("", StringUtils.escapeExprSpecialWord(""))
    }

    @Test
    fun firstNumberInText() {
        // Only the first run of digits is returned; text with no digits gives an empty string.
        assertEquals("12", StringUtils.getNumberInTxt("剩余12次，共30次"))
        assertEquals("", StringUtils.getNumberInTxt("无"))
    }

    @Test
    fun highlightMarksEveryMatchOnly() {
        fun spans(s: Spanned) = s.getSpans(0, s.length, ForegroundColorSpan::class.java)
        // The dot in the keyword is literal. "a.b" matches at 0 and 6, while "axb" at 10 gets no
        // span.
        val text = StringUtils.matcherSearchTitle("#FF0000", "a.b 和 a.b，axb", "a.b")
        assertEquals(listOf(0, 6), spans(text).map { text.getSpanStart(it) })
        // An empty keyword and an unparseable colour both leave the text without colour spans.
        assertEquals(0, spans(StringUtils.matcherSearchTitle("#FF0000", "a.b", "")).size)
        assertEquals(0, spans(StringUtils.matcherSearchTitle("not a colour", "a.b", "a.b")).size)
    }

    @Test
    fun spansCoverTheirRange() {
        // An end of -1 makes the span run to the end of the text, 5 here.
        val colour = StringUtils.setTextColorSpan("剩余12次", 2, -1, "#FF0000")
        assertEquals(5, colour.getSpanEnd(colour.getSpans(0, 5, ForegroundColorSpan::class.java)[0]))
        val size = StringUtils.setSizeSpanSpToPx("¥19.99", 0, 1, 12)
        // The size span carries the value passed in, 12.
        assertEquals(12, size.getSpans(0, 6, AbsoluteSizeSpan::class.java)[0].size)
    }

    @Test
    fun clipboardCopyAndClear() {
        val clip = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clip.copyContent("西湖", "title")
        assertEquals("西湖", clip.primaryClip!!.getItemAt(0).text)
        clip.clearClipboard()
        // Clearing leaves a clip whose only item has empty text, not a missing clip.
        assertEquals("", clip.primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun boundPhoneNeedsARealNumber() {
        val mmkv = MMKV.l()!!
        assertFalse(isBindPhone())
        // The stored string "null" counts as no phone, just like a missing key.
        mmkv.putString("userPhone", "null")
        assertFalse(isBindPhone())
        mmkv.putString("userPhone", "13800001111")
        assertTrue(isBindPhone())
    }

    @Test
    fun mapperBindsTaggedLayoutsOnly() {
        val inflater = LayoutInflater.from(context)
        val binding = DataBindingUtil.inflate<DialogCdkBinding>(inflater, R.layout.dialog_cdk, null, false)
        // Inflating through DataBindingUtil leaves the root without its layout tag.
        assertTrue(binding.etCode.hint == null && binding.root.tag == null)
        val wrong = FrameLayout(context).apply { tag = "layout/dialog_vip_0" }
        // A root tagged for another layout makes the mapper throw IllegalArgumentException for
        // dialog_cdk.
        val error = runCatching { DataBinderMapperImpl().getDataBinder(null, wrong, R.layout.dialog_cdk) }.exceptionOrNull()
        assertTrue(error is IllegalArgumentException)
        // A layout id the mapper doesn't know gives null instead of an error.
        assertNull(DataBinderMapperImpl().getDataBinder(null, wrong, R.layout.activity_main + 100000))
    }
}
