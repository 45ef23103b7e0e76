package com.welsalia.common.module.wechatlogin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import signin.SignInService

/** Sign-in state of the login page. */
class AhzyLoginViewModel : ViewModel() {
    /** The signed-in user's name; null until a sign-in succeeds. */
    val user = MutableLiveData<String?>()

    /** Why the last sign-in was refused; null after a success. */
    val error = MutableLiveData<String?>()

    fun login() {
        SignInService.signIn({
            user.value = it
            error.value = null
        }, {
            error.value = it
        })
    }
}
