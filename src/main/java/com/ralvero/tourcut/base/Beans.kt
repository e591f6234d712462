/*
 * Data classes for server answers and screen state: home tasks, the user, VIP packages, payment
 * data, help and ranking data, and videos. The Parcelable classes can travel as intent extras,
 * because putValues passes Parcelable values through putExtra.
 */
package com.ralvero.tourcut.base

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A goods task of the home list. */
@Parcelize
data class HomeTaskState(
    val id: Int = 0,
    val title: String = "",
    val commodityUrl: String = "",
    var cover: String? = null,
    val done: Boolean = false,
    val moreVideo: Boolean = false
) : Parcelable

/**
 * A userId of -1 marks no user; MMKV.vip treats a vipGrade above 0 as VIP.
 */
@Parcelize
data class UserInfoState(
    val userId: Int = -1,
    val phoneNum: String = "",
    var vipGrade: Int = 0,
    val rank: Int = 0
) : Parcelable

/** A VIP package; remark holds the income rates "first,second,team". */
data class GoodsDataState(
    val id: Int = 0,
    val rank: Int = 0,
    val desc: String = "",
    val remark: String = "",
    val actualPrice: Int = 0,
    var select: Boolean = false
)

/**
 * goods is nullable, so callers must handle a missing list.
 */
class VipGoods(val goods: ArrayList<GoodsDataState>?)

class WxSignature(val appid: String, val noncestr: String, val timestamp: Long, val sign: String)

class WxPayBean(val partnerId: String, val prepayId: String, val signature: WxSignature)

class AliPayBean(val payUrl: String)

class OrderBean(val prepayId: String, val paid: Boolean)

data class HelpInfo(
    val phone: String,
    val wxUrl: String,
    val wxQRCode: String,
    val gzh: String,
    val workTime: String,
    val notice: String
)

class DeliveryMoneyRanking(val nickName: String, val phone: String, val money: Int)

class CDKBean(val result: String)

class GenerationCount(val times: Int)

class InnerMaterial(val videoUrl: String, val title: String)

/**
 * path, scale and type can change after creation; count defaults to 1.
 */
@Parcelize
data class MyVideoInfo(
    var path: String? = null,
    var scale: Int = 0,
    var type: Int = 0,
    val count: Int = 1,
    val title: String = "",
    val subtitle: String = ""
) : Parcelable

/** One page of a list: the rows, this page's number and the number of pages. */
class PageBean<T>(val data: T?, val current: Int, val pages: Int)
