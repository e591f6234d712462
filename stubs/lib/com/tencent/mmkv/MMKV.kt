// Stand-in for Tencent's MMKV key-value store: the served library needs its native library, which the
// JVM host can't load. A real store over SharedPreferences: every value is kept as text, objects as JSON.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson

class MMKV private constructor(private val prefs: SharedPreferences) {

    companion object {
        private var default: MMKV? = null
        private val gson = Gson()

        @JvmStatic
        fun initialize(context: Context) {
            default = MMKV(context.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE))
        }

        /** The default instance. */
        @JvmStatic
        fun l(): MMKV? = default
    }

    fun put(key: String, value: Any?) {
        val editor = prefs.edit()
        when (value) {
            null -> editor.remove(key)
            is String, is Number, is Boolean -> editor.putString(key, value.toString())
            else -> editor.putString(key, gson.toJson(value))
        }
        editor.apply()
    }

    fun putObject(key: String, value: Any?) = put(key, value)
    fun putParcelable(key: String, value: Any?) = put(key, value)
    fun encode(key: String, value: Any?) = put(key, value)
    fun putString(key: String, value: String?) = put(key, value)

    fun <T> get(key: String, type: Class<T>): T? = prefs.getString(key, null)?.let { gson.fromJson(it, type) }
    fun <T> getObject(key: String, type: Class<T>): T? = get(key, type)
    fun <T> decode(key: String, type: Class<T>): T? = get(key, type)

    fun getString(key: String, def: String? = null): String? = prefs.getString(key, def)
    fun getBoolean(key: String, def: Boolean): Boolean = prefs.getString(key, null)?.toBooleanStrictOrNull() ?: def

    /** String value, or [def]. */
    fun i(key: String, def: String?): String? = getString(key, def)

    /** Int value, or [def]. */
    fun e(key: String, def: Int): Int = prefs.getString(key, null)?.toIntOrNull() ?: def
}
