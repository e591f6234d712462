// Stand-in for the video editing engine's scene (not served): an ordered list of media, carried in Intents.
package com.vecore.models

import android.os.Parcel
import android.os.Parcelable

class Scene() : Parcelable {
    private val paths = ArrayList<String>()
    private val media = ArrayList<MediaObject>()

    val allMedia: List<MediaObject>
        get() = media

    /** Seconds: the media one after another. */
    val duration: Float
        get() = media.sumOf { it.duration.toDouble() }.toFloat()

    fun addMedia(mediaObject: MediaObject) {
        media.add(mediaObject)
        paths.add(mediaObject.mediaPath)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeStringList(paths)

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Scene> {
        override fun createFromParcel(source: Parcel) = Scene().apply {
            source.createStringArrayList()?.forEach { addMedia(MediaObject(null, it)) }
        }

        override fun newArray(size: Int) = arrayOfNulls<Scene>(size)
    }
}
