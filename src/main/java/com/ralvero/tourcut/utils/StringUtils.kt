/*
 * Holds string helpers for countdown display, masking phone numbers, price formatting and
 * highlighted or resized text spans. The span helpers build a new SpannableString from the input
 * and mark a range with a color or a size. matcherSearchTitle relies on escapeExprSpecialWord so
 * that a search keyword is matched literally as a regular expression.
 */
package com.ralvero.tourcut.utils

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import java.text.DecimalFormat
import java.util.regex.Matcher
import java.util.regex.Pattern

object StringUtils {
    /**
     * 设置付款时间
     * @param useTime
     * @return
     */
    @JvmStatic
    fun setPayTimeShow(useTime: Long): List<String>? {
        // Always returns three strings of at least two digits for hours, minutes and seconds, set
        // one second below useTime. For example, 3600 gives 00, 59, 59 and 61 gives 00, 01, 00,
        // while zero or a negative value gives 00, 00, 00.
        val mList: MutableList<String> = ArrayList()
        //获取小时
        var hour = (useTime / (60 * 60)).toInt()
        //获取分钟
        var minutes = (useTime % (60 * 60) / 60).toInt()
        //获取秒
        var second = (useTime % 60).toInt()
        var timeShow: String
        if (useTime > 0) {
            second = second - 1
            if (second < 0) {
                minutes = minutes - 1
                if (minutes < 0) {
                    hour = hour - 1
                    minutes = 59
                    second = 59
                } else {
                    second = 59
                }
            }
            timeShow = if (hour < 10) {
                "0$hour"
            } else {
                hour.toString()
            }
            mList.add(timeShow)
            timeShow = if (minutes < 10) {
                "0$minutes"
            } else {
                minutes.toString()
            }
            mList.add(timeShow)
            timeShow = if (second < 10) {
                "0$second"
            } else {
                second.toString()
            }
            mList.add(timeShow)
        } else {
            mList.add("00")
            mList.add("00")
            mList.add("00")
        }
        return mList
    }

    /**
     * 手机格式
     * @return
     */
    @JvmStatic
    fun setPhoneFormat(phone: String?): String {
        var phone = phone
        if (phone == null || phone.length == 0) {
            phone = ""
        } else {
            // Keeps the first three and last four characters, so "1234567890" becomes
            // "123****7890", and shorter strings are returned unchanged.
            if (phone.length >= 7) {
                val phonePrefix = phone.substring(0, 3)
                val phoneSuffix = phone.substring(phone.length - 4)
                phone = "$phonePrefix****$phoneSuffix"
            }
        }
        return phone
    }

    @JvmStatic
    fun setPriceFormat(str: Any): String? {
        // Formats to two fixed decimals with DecimalFormat's default half-even rounding, so 3.456
        // gives "3.46" and 2 gives "2.00".
        val decimalFormat = DecimalFormat("0.00")
        val result = decimalFormat.format(str)
        if (result != null && result.length > 0) {
            return result
        }
        return ""
    }

    /**
     * 对即将用于作正则表达式进行特殊字符转义
     *
     * @param keyword
     * @return
     */
    fun escapeExprSpecialWord(keyword: String): String {
        var keyword = keyword
        if (keyword != null && keyword.length != 0) {
            // The backslash comes first so that the backslashes added for later characters are not
            // escaped again; for example, "a.b" becomes "a\.b".
            val fbsArr = arrayOf("\\", "$", "(", ")", "*", "+", ".", "[", "]", "?", "^", "{", "}", "|")
            for (key in fbsArr) {
                if (keyword.contains(key)) {
                    keyword = keyword.replace(key, "\\" + key)
                }
            }
        }
        return keyword
    }

    //获取字符串中的整数str
    fun getNumberInTxt(str: String): String {
        // Returns only the first run of digits, so "ab12cd34" gives "12", and returns "" if there
        // is none.
        val pt: Pattern = Pattern.compile("\\d+")
        val mt: Matcher = pt.matcher(str)
        if (mt.find()) {
            return mt.group()
        }
        return ""
    }

    /**
     * 字体搜索: 匹配 所有符合此关键字部分的字 修改颜色
     *
     * @param color 高亮颜色
     */
    fun matcherSearchTitle(color: String, text: String, keyword: String): SpannableString {
        val elements = SpannableString(text)
        val escapeChar = escapeExprSpecialWord(keyword)
        // Both sides are escaped so the check agrees with the escaped pattern, and an empty
        // keyword adds no spans. Any exception is swallowed; an unparsable color fails on the
        // first match, which leaves the text uncolored.
        if (escapeExprSpecialWord(text).contains(escapeChar) && escapeChar.length != 0) {
            try {
                val matcherElement = Pattern.compile(escapeChar).matcher(elements)
                while (matcherElement.find()) {
                    val start = matcherElement.start()
                    val end = matcherElement.end()
                    val foregroundColorSpan = ForegroundColorSpan(Color.parseColor(color))
                    elements.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            } catch (ignored: Exception) {
            }
        }
        return elements
    }

    fun setSizeSpanSpToPx(str: String?, start: Int, end: Int, spSize: Int): SpannableString {
        val string = SpannableString(str)
        // The size goes to AbsoluteSizeSpan's one-argument constructor, which reads it as pixels.
        string.setSpan(AbsoluteSizeSpan(spSize), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return string
    }

    /** 设置局部文字颜色  */
    fun setTextColorSpan(str: String?, start: Int, end: Int, color: String?): SpannableString {
        var end = end
        val string = SpannableString(str)
        val foregroundColorSpan = ForegroundColorSpan(Color.parseColor(color))
        // An end of -1 means up to the end of the string, so "price" with start 2 colors "ice".
        if (end == -1) {
            end = str!!.length
        }
        string.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return string
    }

    /**
     * 转换为支持小数点
     * @param str
     * @return
     */
    @JvmStatic
    fun setDoublePriceFormat(str: Int): String {
        val decimalFormat = DecimalFormat("0.00")
        // Converts an amount in hundredths to a two-decimal string, so 1999 gives "19.99" and 5
        // gives "0.05".
        return decimalFormat.format(str / 100.0)
    }
}
