/*
 * Blocking HTTP client for the app's server. Every request method funnels into the inline call
 * helper, which builds a form-encoded query and sends it in the URL for GET or in the body for
 * POST. It reads the reply as UTF-8 text, and Gson turns that text into an ApiResponse of the
 * method's own payload type. On any exception the helper makes up a failure reply instead, with a
 * fixed network-error message and the failData payload. The callback runs on the thread that made
 * the request.
 */
package com.ralvero.tourcut.request

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralvero.tourcut.base.AliPayBean
import com.ralvero.tourcut.base.CDKBean
import com.ralvero.tourcut.base.DeliveryMoneyRanking
import com.ralvero.tourcut.base.GenerationCount
import com.ralvero.tourcut.base.HelpInfo
import com.ralvero.tourcut.base.HomeTaskState
import com.ralvero.tourcut.base.InnerMaterial
import com.ralvero.tourcut.base.OrderBean
import com.ralvero.tourcut.base.PageBean
import com.ralvero.tourcut.base.UserInfoState
import com.ralvero.tourcut.base.VipGoods
import com.ralvero.tourcut.base.WxPayBean
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * The app's server. Calls block, so they run inside viewModelLaunch; each answer, a failed connection
 * too, reaches the callback as an [ApiResponse].
 */
class DataRepository private constructor() {

    companion object {
        /**
         * Single shared instance, created on first use; the constructor is private.
         */
        val instance by lazy { DataRepository() }

        /** The server's address: the "tourcut.server" setting, else this machine. */
        var baseUrl: String = System.getProperty("tourcut.server") ?: "http://127.0.0.1:8080"
    }

    /**
     * One Gson serves every request, both to encode the made-up failure status and to parse every
     * reply.
     */
    private val gson = Gson()

    /** [failData]: the payload (JSON) a failed connection answers with. */
    private inline fun <reified T> call(
        post: Boolean, path: String, params: Map<String, Any>, callback: (ApiResponse<T>) -> Unit, failData: String = "null"
    ) {
        // Values are converted with toString and URL-encoded as UTF-8; keys go in as written. For
        // example, cid 0 and page 2 give "cid=0&page=2". An empty map gives an empty query, so a
        // GET URL then ends in a bare "?".
        val query = params.entries.joinToString("&") { "${it.key}=${URLEncoder.encode(it.value.toString(), "UTF-8")}" }
        val text = try {
            // For POST the query is not appended to the URL; it is sent as the body further down.
            val conn = URL(baseUrl + path + if (post) "" else "?$query").openConnection() as HttpURLConnection
            // A connect timeout of 5 s and a read timeout of 15 s; either one throws and so ends
            // in the made-up failure reply.
            conn.connectTimeout = 5000
            conn.readTimeout = 15000
            if (post) {
                conn.requestMethod = "POST"
                conn.doOutput = true
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                // The body must be written before inputStream is read, because reading the
                // response sends the request.
                conn.outputStream.use { it.write(query.toByteArray()) }
            }
            // HttpURLConnection throws here for error status codes, so a 4xx or 5xx reply also
            // ends in the catch branch rather than being parsed.
            conn.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
        } catch (e: Exception) {
            """{"status":${gson.toJson(ResponseStatus(false, "网络异常，请稍后重试"))},"data":$failData}"""
        }
        // call is inline with a reified T, so the anonymous TypeToken keeps the full generic type,
        // for example ApiResponse<PageBean<ArrayList<HomeTaskState>>>. Without it Gson would build
        // plain maps for the payload.
        callback(gson.fromJson(text, object : TypeToken<ApiResponse<T>>() {}.type))
    }

    /** A failed page still carries an empty PageBean, so the list's loading ends. */
    fun requestHomeCommodities(cid: Int, page: Int, callback: (ApiResponse<PageBean<ArrayList<HomeTaskState>>>) -> Unit) =
        call(false, "/home/tasks", mapOf("cid" to cid, "page" to page), callback, "{}")

    fun requestHelpInfo(callback: (ApiResponse<HelpInfo>) -> Unit) = call(false, "/help/info", emptyMap(), callback)

    fun requestDistriDeliverNumber(callback: (ApiResponse<ArrayList<DeliveryMoneyRanking>>) -> Unit) =
        call(false, "/help/ranking", emptyMap(), callback)

    /**
     * POST, so the phone number travels in the request body.
     */
    fun login(phone: String, callback: (ApiResponse<UserInfoState>) -> Unit) = call(true, "/user/login", mapOf("phone" to phone), callback)

    fun requestMyInfo(userId: Int, callback: (ApiResponse<UserInfoState>) -> Unit) =
        call(false, "/user/info", mapOf("userId" to userId), callback)

    fun requestCDK(userId: Int, code: String, callback: (ApiResponse<CDKBean>) -> Unit) =
        call(true, "/user/cdk", mapOf("userId" to userId, "code" to code), callback)

    fun requestGenerationCount(userId: Int, callback: (ApiResponse<GenerationCount>) -> Unit) =
        call(false, "/count", mapOf("userId" to userId), callback)

    /**
     * Sends the count to deduct; the answer carries the updated GenerationCount.
     */
    fun updateGenerationCount(userId: Int, count: Int, callback: (ApiResponse<GenerationCount>) -> Unit) =
        call(true, "/count/deduct", mapOf("userId" to userId, "count" to count), callback)

    fun requestVipGoods(callback: (ApiResponse<VipGoods>) -> Unit) = call(false, "/vip/goods", emptyMap(), callback)

    /**
     * Creates a WeChat order for one package; aliPay below does the same for Alipay.
     */
    fun wxPay(userId: Int, goodsId: Int, callback: (ApiResponse<WxPayBean>) -> Unit) =
        call(true, "/order/wx", mapOf("userId" to userId, "goodsId" to goodsId), callback)

    fun aliPay(userId: Int, goodsId: Int, callback: (ApiResponse<AliPayBean>) -> Unit) =
        call(true, "/order/ali", mapOf("userId" to userId, "goodsId" to goodsId), callback)

    /** Succeeds only for a paid order. */
    fun requestOrder(prepayId: String, callback: (ApiResponse<OrderBean>) -> Unit) =
        call(false, "/order", mapOf("prepayId" to prepayId), callback)

    fun requestMaterial(link: String, callback: (ApiResponse<InnerMaterial>) -> Unit) =
        call(false, "/material", mapOf("link" to link), callback)
}
