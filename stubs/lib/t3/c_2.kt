// Stand-in for the Douyin open SDK's share response under its hidden name (not served): the result
// code and the sub-code, read from the Intent Douyin answers with.
package t3

import android.content.Intent

class c_2(@JvmField val errorCode: Int, @JvmField val b: Int) {
    companion object {
        const val ERROR_CODE = "errorCode"
        const val SUB_ERROR_CODE = "subErrorCode"

        fun fromIntent(intent: Intent) = c_2(intent.getIntExtra(ERROR_CODE, -1), intent.getIntExtra(SUB_ERROR_CODE, 0))
    }
}
