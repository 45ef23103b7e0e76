/*
 * Tests sign-in through LoginActivity. The signin.user system property holds the user the WeChat
 * button signs in as; without it, sign-in is refused. startLogin is driven from a
 * ComponentActivity with a registered result launcher. The intent it starts is then used to build
 * the login screen.
 */
package com.velnerel.ssdh.ui.activity

import com.velnerel.ssdh.viewWithText
import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// startLogin opens LoginActivity; sign-in shows the user (and runs the waiting action) or why it was refused
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    @After
    fun clearUser() {
        // The property is process-wide; clearing it keeps a user from carrying into the next test.
        System.clearProperty("signin.user")
    }

    @Test
    fun startLoginOpensLoginAndSignInRunsTheAction() {
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The launcher has an empty callback; only the started intent matters here.
        val launcher = host.activityResultRegistry.register("login", ActivityResultContracts.StartActivityForResult()) {}
        var ran = false
        // The lambda is the action that must run once sign-in succeeds.
        AhzyLoginActivity.startLogin(launcher, host) { ran = true }
        val intent = shadowOf(host).nextStartedActivityForResult.intent
        assertEquals(LoginActivity::class.java.name, intent.component!!.className)

        System.setProperty("signin.user", "小明")
        // The login screen is built from the intent that startLogin sent.
        val login = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        login.binding.root.viewWithText("微信登录").performClick()
        assertEquals("小明", login.binding.tvUser.text.toString())
        // A successful sign-in sets RESULT_OK and runs the waiting action.
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        assertTrue(ran)
    }

    @Test
    fun refusedSignInShowsWhy() {
        // No property is set, so the sign-in is refused.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.root.viewWithText("微信登录").performClick()
        assertTrue(login.binding.tvUser.text.startsWith("登录失败"))
        assertEquals(Activity.RESULT_CANCELED, shadowOf(login).resultCode)
    }
}
