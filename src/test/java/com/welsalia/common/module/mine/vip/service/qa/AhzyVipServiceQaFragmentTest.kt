/*
 * Robolectric test of one flow: clicking a Q&A item through VipServiceQaBinder starts an intent;
 * that intent launches FragmentHostActivity, which must show exactly one fragment whose root view
 * is a TextView with the question, a blank line and the answer.
 */
package com.welsalia.common.module.mine.vip.service.qa

import android.app.Activity
import android.view.View
import android.widget.TextView
import app.miretro.VipServiceQaBinder
import com.welsalia.base.FragmentHostActivity
import com.welsalia.common.module.mine.vip.service.AhzyVipServiceQa
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// A Q&A item click opens the Q&A page with the clicked question.
@RunWith(RobolectricTestRunner::class)
class AhzyVipServiceQaFragmentTest {

    @Test
    fun itemClickOpensItsQuestion() {
        // A bare Activity serves as the context of the clicked view, so its shadow records
        // whatever activity the click starts.
        val list = Robolectric.buildActivity(Activity::class.java).setup().get()
        val item = View(list)
        val qa = AhzyVipServiceQa("如何取消自动续费？", "在支付宝的自动扣款里关闭即可。")
        VipServiceQaBinder().onItemClick(item, item, qa)
        // nextStartedActivity takes the intent that the click started from that bare activity, and
        // the test reuses it unchanged to build the Q&A page.
        val intent = shadowOf(list).nextStartedActivity
        val page = Robolectric.buildActivity(FragmentHostActivity::class.java, intent).setup().get()
        // single() fails unless exactly one fragment is attached, and the cast fails unless that
        // fragment's root view is itself a TextView.
        val text = page.supportFragmentManager.fragments.single().requireView() as TextView
        // The expected text is the question and the answer joined by two newlines.
        assertEquals("如何取消自动续费？\n\n在支付宝的自动扣款里关闭即可。", text.text.toString())
    }
}
