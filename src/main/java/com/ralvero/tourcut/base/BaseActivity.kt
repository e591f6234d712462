/*
 * Base for screens: onCreate sets up view models, builds the layout from the subclass's
 * DataBindingConfig, binds its variables and lays a floating help button over the content. Login
 * and VIP checks read the stored session through MMKV extension functions. Helpers start
 * activities with extras, show at most one blocking loading dialog and fetch view models scoped to
 * the activity or to the App.
 */
package com.ralvero.tourcut.base

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralvero.tourcut.R
import com.ralvero.tourcut.app.App
import com.ralvero.tourcut.app.DataBindingConfig
import com.ralvero.tourcut.utils.OnFloatingClickListener
import com.ralvero.tourcut.utils.showRecommendDialog
import com.tencent.mmkv.MMKV

/**
 * A screen built from its binding config, with the floating help button.
 */
abstract class BaseActivity : AppCompatActivity() {
    lateinit var binding: ViewDataBinding
    val mmkv: MMKV
        get() = MMKV.l()!!
    private var loading: AlertDialog? = null

    abstract fun getDataBindingConfig(): DataBindingConfig

    open fun initViewModel() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before getDataBindingConfig, so a config can hand the binding view models created
        // here.
        initViewModel()
        val config = getDataBindingConfig()
        binding = DataBindingUtil.setContentView(this, config.layout)
        // Set before bind, so LiveData that the layout watches is observed with this activity's
        // lifecycle.
        binding.lifecycleOwner = this
        config.bind(binding)
        val floating = OnFloatingClickListener { setFloatingViewClick() }
        // addContentView places the button above the layout; the end and centre-vertical gravity
        // pins it to the middle of the right edge.
        addContentView(TextView(this).apply {
            id = R.id.floating_view
            text = "客服"
            setTextColor(Color.WHITE)
            setPadding(24, 16, 24, 16)
            setBackgroundResource(R.drawable.btn_main)
            setOnClickListener { floating.onClickView() }
        }, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.CENTER_VERTICAL))
    }

    /** The floating button: the recommendation dialog. */
    open fun setFloatingViewClick() {
        showRecommendDialog(null)
    }

    fun isLogin() = mmkv.loggedIn()

    fun isVip() = mmkv.vip()

    fun intentValues(intent: Intent, vararg params: Pair<String, Any?>): Intent = intent.putValues(params)

    inline fun <reified T : Activity> startActivity(vararg params: Pair<String, Any?>) =
        startActivity(intentValues(Intent(this, T::class.java), *params))

    fun showLoading(msg: String) {
        // Dismissing the old dialog first keeps at most one loading dialog. The dialog can't be
        // cancelled, so hideLoading must follow.
        loading?.dismiss()
        loading = AlertDialog.Builder(this).setMessage(msg).setCancelable(false).show()
    }

    fun hideLoading() {
        loading?.dismiss()
        loading = null
    }

    fun _requestPermission(permission: String) = ActivityCompat.requestPermissions(this, arrayOf(permission), 100)

    fun <T : ViewModel> getActivityScopeViewModel(modelClass: Class<T>): T = ViewModelProvider(this)[modelClass]

    /**
     * Models come from the App's store, so all activities share one instance per class; this needs
     * the application to be App.
     */
    fun <T : ViewModel> getApplicationScopeViewModel(modelClass: Class<T>): T = ViewModelProvider(application as App)[modelClass]
}
