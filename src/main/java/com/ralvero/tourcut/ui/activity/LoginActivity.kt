/*
 * Phone-number login screen. The button sends the trimmed number to the view model. The observed
 * result either stores the user in mmkv and closes the screen, or shows the server's message.
 */
package com.ralvero.tourcut.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.ralvero.tourcut.BR
import com.ralvero.tourcut.R
import com.ralvero.tourcut.app.DataBindingConfig
import com.ralvero.tourcut.base.BaseActivity
import com.ralvero.tourcut.databinding.ActivityLoginBinding
import com.ralvero.tourcut.reform.showToast

/** Login by phone; the stored user makes isLogin() hold. */
class LoginActivity : BaseActivity() {
    private val mVM: MainAccountRequest by viewModels()

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_login, BR._all, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bin = binding as ActivityLoginBinding
        bin.btnLogin.setOnClickListener {
            val phone = bin.etPhone.text.toString().trim()
            // Input that is blank after trimming never reaches the server.
            if (phone.isEmpty()) showToast("请输入手机号") else mVM.login(phone)
        }
        mVM.loginResult.observe(this) {
            if (it.status.success) {
                // Three keys are stored. userInfoLogin is the id that MainAccountRequest.userId
                // reads on every request, so it has to be written before any later call is made.
                mmkv.putParcelable("userInfoBean", it.data)
                mmkv.put("userInfoLogin", it.data.userId)
                mmkv.putString("userPhone", it.data.phoneNum)
                finish()
            } else {
                showToast(it.status.content)
            }
        }
    }
}
