// Stand-in for the Douyin open SDK's share content types (not served; Douyin is another app).
package com.bytedance.sdk.open.aweme.base

class TitleObject {
    @JvmField var title: String? = null
}

class ShareParam {
    @JvmField var titleObject: TitleObject? = null
}

class VideoObject {
    @JvmField var mVideoPaths: ArrayList<String>? = null
}

class MediaContent {
    @JvmField var mMediaObject: VideoObject? = null
}
