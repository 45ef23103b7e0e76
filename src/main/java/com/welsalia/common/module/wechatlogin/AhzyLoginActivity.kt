package com.welsalia.common.module.wechatlogin

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.velnerel.ssdh.R

/**
 * WeChat sign-in page (layout activity_login). The app's subclass names the binding and the view
 * that shows the user. A successful sign-in sets RESULT_OK and runs the action given to startLogin.
 */
abstract class AhzyLoginActivity<VB : ViewDataBinding> : AppCompatActivity() {
    /** Shows the signed-in user, or why sign-in was refused. */
    abstract val userView: TextView

    lateinit var binding: VB

    val viewModel: AhzyLoginViewModel by lazy { ViewModelProvider(this)[AhzyLoginViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        binding.lifecycleOwner = this
        onActivityCreated(savedInstanceState)
    }

    open fun onActivityCreated(savedInstanceState: Bundle?) {
        viewModel.user.observe(this) { if (it != null) userView.text = it }
        viewModel.error.observe(this) { if (it != null) userView.text = "登录失败：$it" }
    }

    /** The sign-in button. */
    fun login() {
        viewModel.login()
        if (viewModel.user.value != null) {
            setResult(RESULT_OK)
            pendingAction?.invoke()
            pendingAction = null
        }
    }

    companion object {
        private var pendingAction: (() -> Unit)? = null

        /** Opens the app's login page through [observer]; [action] runs once sign-in succeeds. */
        fun startLogin(observer: ActivityResultLauncher<Intent>, context: Context, action: () -> Unit) {
            pendingAction = action
            observer.launch(Intent(context, loginActivityClass(context)))
        }

        /** The manifest's activity that extends this class. */
        private fun loginActivityClass(context: Context): Class<*> =
            context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES)
                .activities!!.mapNotNull { runCatching { Class.forName(it.name, false, context.classLoader) }.getOrNull() }
                .first { AhzyLoginActivity::class.java.isAssignableFrom(it) }
    }
}
