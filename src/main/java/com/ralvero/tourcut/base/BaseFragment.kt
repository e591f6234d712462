/*
 * Base for pages: view models are set up in onCreate, and onCreateView inflates the config's
 * layout, binds its variables and returns the root. The host activity, kept from onAttach, is the
 * owner for activity-scope view models, so a page shares them with its host and the host's other
 * pages.
 */
package com.ralvero.tourcut.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralvero.tourcut.app.DataBindingConfig
import com.tencent.mmkv.MMKV

/** A page built from its binding config. */
abstract class BaseFragment : Fragment() {
    lateinit var mActivity: AppCompatActivity
    lateinit var binding: ViewDataBinding
    val mmkv: MMKV
        get() = MMKV.l()!!

    abstract fun getDataBindingConfig(): DataBindingConfig

    open fun initViewModel() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be an AppCompatActivity, or the cast throws.
        mActivity = context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val config = getDataBindingConfig()
        binding = DataBindingUtil.inflate(inflater, config.layout, container, false)
        // The view's lifecycle, not the fragment's, so observations stop when the view is
        // destroyed and don't pile up when it is created again.
        binding.lifecycleOwner = viewLifecycleOwner
        config.bind(binding)
        return binding.root
    }

    fun isLogin() = mmkv.loggedIn()

    fun isVip() = mmkv.vip()

    fun intentValues(intent: Intent, params: Array<out Pair<String, Any?>>): Intent = intent.putValues(params)

    fun <T : ViewModel> getFragmentScopeViewModel(modelClass: Class<T>): T = ViewModelProvider(this)[modelClass]

    fun <T : ViewModel> getActivityScopeViewModel(modelClass: Class<T>): T = ViewModelProvider(mActivity)[modelClass]
}
