package com.ralvero.tourcut.app

import android.app.Application
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.tencent.mmkv.MMKV

/** The application; it owns the application-scope view models. */
class App : Application(), ViewModelStoreOwner {
    /**
     * This store is never cleared, so application-scope view models live as long as the process.
     */
    override val viewModelStore = ViewModelStore()

    override fun onCreate() {
        super.onCreate()
        // Must run before any MMKV read.
        MMKV.initialize(this)
    }
}
