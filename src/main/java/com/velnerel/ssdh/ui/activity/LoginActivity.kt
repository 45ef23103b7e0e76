/*
 * Login screen built on AhzyLoginActivity that exposes the binding's tvUser as userView. After the
 * parent's onActivityCreated, it runs ActivityUtils.setup and wires the binding's click listener
 * and view model.
 */
package com.velnerel.ssdh.ui.activity

import android.os.Bundle
import android.widget.TextView
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.velnerel.ssdh.databinding.ActivityLoginBinding
import util.ActivityUtils

class LoginActivity : AhzyLoginActivity<ActivityLoginBinding>() {

    override val userView: TextView
        get() = binding.tvUser

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ActivityUtils.setup(this)
        binding.setOnClickListener(this)
        binding.setViewModel(viewModel)
    }


}
