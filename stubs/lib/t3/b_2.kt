// Stand-in for the Douyin open SDK's share request under its hidden name (not served): the title
// flag and parameters, the media, and the file-provider flag.
package t3

import com.bytedance.sdk.open.aweme.base.MediaContent
import com.bytedance.sdk.open.aweme.base.ShareParam

class b_2 {
    @JvmField var b = false
    @JvmField var d: MediaContent? = null
    @JvmField var j: ShareParam? = null
    @JvmField var k = false
}
