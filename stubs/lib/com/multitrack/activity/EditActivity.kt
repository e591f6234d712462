// Stand-in for the editing engine's editor screen (not served): it opens with the scenes it is given.
package com.multitrack.activity

import android.app.Activity
import android.content.Intent
import com.vecore.models.Scene

class EditActivity : Activity() {
    companion object {
        @JvmStatic
        fun selectMedia(activity: Activity, single: Boolean, scenes: ArrayList<Scene>, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, EditActivity::class.java).putParcelableArrayListExtra("scenes", scenes), requestCode)
        }
    }
}
