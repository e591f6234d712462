/*
 * Launcher screen with two pages, the home goods list for category 0 and the tools page. Both
 * fragments are added to the container once. The tabs then switch between them by showing one and
 * hiding the other, so each page keeps its state while it is hidden. An incoming intent can bring
 * the goods page back to the front.
 */
package com.ralvero.tourcut.ui.activity

import android.content.Intent
import android.os.Bundle
import com.ralvero.tourcut.BR
import com.ralvero.tourcut.R
import com.ralvero.tourcut.app.DataBindingConfig
import com.ralvero.tourcut.base.BaseActivity
import com.ralvero.tourcut.databinding.ActivityMainBinding
import com.ralvero.tourcut.ui.fragment.HomeFragmentDataView
import com.ralvero.tourcut.ui.fragment.ToolFragment

/** The launcher: the home goods list (category 0) and the tools page. */
class MainActivity : BaseActivity() {
    /**
     * The order of this list defines the page indices that showPage and the tabs use: 0 is home
     * and 1 is tools.
     */
    private val pages by lazy { listOf(HomeFragmentDataView.getInstance(0), ToolFragment()) }

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_main, BR._all, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bin = binding as ActivityMainBinding
        // commitNow adds both fragments synchronously, so they are already in the manager when
        // showPage(0) runs its own transaction.
        supportFragmentManager.beginTransaction().apply { pages.forEach { add(R.id.container, it) } }.commitNow()
        bin.tabHome.setOnClickListener { showPage(0) }
        bin.tabTool.setOnClickListener { showPage(1) }
        showPage(0)
    }

    /** "moreGoods" comes back to the goods page. */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Any other type, or a missing one, leaves the current page as it is.
        if (intent.getStringExtra("type") == "moreGoods") showPage(0)
    }

    private fun showPage(index: Int) {
        (binding as ActivityMainBinding).tabHome.isSelected = index == 0
        (binding as ActivityMainBinding).tabTool.isSelected = index == 1
        supportFragmentManager.beginTransaction().apply {
            // Exactly one page is shown for index 0 or 1. An index outside that range hides both
            // pages.
            pages.forEachIndexed { i, page -> if (i == index) show(page) else hide(page) }
        }.commit()
    }
}
