// Stand-in for the app's own server, which can't be had here: a small HTTP server on loopback over the
// data in data.json beside it. Lists are cut by category and page, users are found or made by phone
// (sign-in stand-in), remaining video counts are kept and deducted per user, orders are stored and stay
// unpaid unless a test's own call marks one paid, activation codes are always refused (licence stand-in),
// and it serves the material files. Run it alone with: TourServer.main([port]).
package server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID

class TourServer(port: Int = 0, private val dir: File = File("stubs/server")) : AutoCloseable {
    private val gson = Gson()
    private val data = gson.fromJson(File(dir, "data.json").readText(), JsonObject::class.java)
    private val users = LinkedHashMap<String, JsonObject>()
    private val counts = HashMap<Int, Int>()
    private val orders = HashMap<String, JsonObject>()
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    val url: String
        get() = "http://127.0.0.1:${http.address.port}"

    init {
        http.createContext("/") { exchange ->
            try {
                handle(exchange)
            } catch (e: Exception) {
                reply(exchange, fail("服务器错误：${e.message}"))
            }
        }
    }

    fun start() = apply { http.start() }

    override fun close() = http.stop(0)

    /** A test's own call: the order is paid and its user becomes VIP. */
    @Synchronized
    fun markPaid(prepayId: String) {
        val order = orders.getValue(prepayId)
        order.addProperty("paid", true)
        users.values.first { it["userId"].asInt == order["userId"].asInt }.addProperty("vipGrade", 1)
    }

    /** The orders made so far. */
    @Synchronized
    fun orders(): List<JsonObject> = orders.values.toList()

    private fun ok(payload: Any?) = mapOf("status" to mapOf("success" to true, "content" to "ok"), "data" to payload)

    private fun fail(msg: String) = mapOf("status" to mapOf("success" to false, "content" to msg))

    private fun reply(exchange: HttpExchange, body: Any) {
        val bytes = gson.toJson(body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun params(exchange: HttpExchange): Map<String, String> {
        val text = (exchange.requestURI.rawQuery ?: "") + "&" + exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        return text.split("&").filter { '=' in it }.associate {
            it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }
    }

    @Synchronized
    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        if (path.startsWith("/files/")) return serveFile(exchange, path.removePrefix("/files/"))
        val p = params(exchange)
        val userId = p["userId"]?.toIntOrNull() ?: -1
        reply(exchange, when (path) {
            "/home/tasks" -> {
                val size = data["pageSize"].asInt
                val all = data.getAsJsonArray("tasks").filter { it.asJsonObject["cid"].asInt == p["cid"]?.toIntOrNull() }
                val page = p["page"]?.toIntOrNull() ?: 1
                val pages = maxOf(1, (all.size + size - 1) / size)
                ok(mapOf("data" to all.drop((page - 1) * size).take(size), "current" to page, "pages" to pages))
            }
            "/help/info" -> ok(data["help"])
            "/help/ranking" -> ok(data["ranking"])
            "/user/login" -> {
                val phone = p["phone"].orEmpty().trim()
                if (phone.isEmpty()) {
                    fail("请输入手机号")
                } else {
                    ok(users.getOrPut(phone) {
                        val id = 1001 + users.size
                        counts[id] = data["freeTimes"].asInt
                        gson.toJsonTree(mapOf("userId" to id, "phoneNum" to phone, "vipGrade" to 0, "rank" to 1)).asJsonObject
                    })
                }
            }
            "/user/info" -> users.values.firstOrNull { it["userId"].asInt == userId }?.let { ok(it) } ?: fail("用户不存在")
            "/user/cdk" -> fail("激活码无效，请联系客服")
            "/count" -> counts[userId]?.let { ok(mapOf("times" to it)) } ?: fail("用户不存在")
            "/count/deduct" -> {
                val times = counts[userId] ?: 0
                val count = p["count"]?.toIntOrNull() ?: 1
                if (times < count) {
                    fail("剩余次数不足")
                } else {
                    counts[userId] = times - count
                    ok(mapOf("times" to times - count))
                }
            }
            "/vip/goods" -> ok(mapOf("goods" to data["goods"]))
            "/order/wx", "/order/ali" -> order(path.endsWith("wx"), userId, p["goodsId"]?.toIntOrNull())
            "/order" -> orders[p["prepayId"]]?.takeIf { it["paid"].asBoolean }?.let { ok(it) } ?: fail("订单未支付")
            "/material" -> data.getAsJsonArray("materials").map { it.asJsonObject }.firstOrNull { it["link"].asString == p["link"] }
                ?.let { ok(mapOf("videoUrl" to "$url/files/${it["file"].asString}", "title" to it["title"].asString)) }
                ?: fail("未找到该链接的素材")
            else -> fail("未知接口 $path")
        })
    }

    private fun order(wx: Boolean, userId: Int, goodsId: Int?): Any {
        val goods = data.getAsJsonArray("goods").firstOrNull { it.asJsonObject["id"].asInt == goodsId }
        if (users.values.none { it["userId"].asInt == userId } || goods == null) return fail("下单失败")
        val prepayId = (if (wx) "wx" else "ali") + UUID.randomUUID().toString().replace("-", "").take(16)
        orders[prepayId] = gson.toJsonTree(mapOf("prepayId" to prepayId, "userId" to userId, "goodsId" to goodsId, "paid" to false)).asJsonObject
        val nonce = UUID.randomUUID().toString().take(8)
        val now = System.currentTimeMillis() / 1000
        return if (wx) {
            // The sign is a Java hash code of prepay id, nonce and time, not the signed digest
            // that WeChat Pay issues.
            ok(mapOf("partnerId" to "1900000109", "prepayId" to prepayId,
                "signature" to mapOf("appid" to "YOUR_WECHAT_APP_ID", "noncestr" to nonce, "timestamp" to now, "sign" to "$prepayId$nonce$now".hashCode().toString(16))))
        } else {
            ok(mapOf("payUrl" to "out_trade_no=$prepayId&total_amount=${goods.asJsonObject["actualPrice"].asInt / 100.0}"))
        }
    }

    private fun serveFile(exchange: HttpExchange, name: String) {
        val known = data.getAsJsonArray("materials").any { name == it.asJsonObject["file"].asString + ".mp4" }
        val file = File(dir, name)
        if (!known || !file.isFile) {
            exchange.sendResponseHeaders(404, -1)
            exchange.close()
            return
        }
        exchange.responseHeaders.add("Content-Type", "video/mp4")
        exchange.sendResponseHeaders(200, file.length())
        exchange.responseBody.use { file.inputStream().copyTo(it) }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val server = TourServer(args.firstOrNull()?.toIntOrNull() ?: 8080).start()
            println("server stand-in at ${server.url}")
        }
    }
}
