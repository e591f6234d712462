package com.ralvero.tourcut

import androidx.recyclerview.widget.RecyclerView
import com.ralvero.tourcut.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class StartTest : AppTest() {
    @Test
    fun launcherShowsUnfinishedGoodsOfCategoryZero() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor("goods") { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(4, list.adapter!!.itemCount)
    }
}
