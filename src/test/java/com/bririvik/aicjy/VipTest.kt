/*
 * Opens VipFragment in FragmentHostActivity and works it through its views and its view model. The
 * page's views are reached by their position in the layout's first column. The selected good and
 * pay channel are read from the view model's LiveData. Payment is checked through
 * PayService.orders, which records each order as name, channel and pay kind, and through the
 * latest toast. The signin.user system property decides whether sign-in succeeds.
 */
package com.bririvik.aicjy

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.bririvik.aicjy.module.vip.VipFragment
import com.velnerel.ssdh.ui.activity.LoginActivity
import com.welsalia.base.FragmentHostActivity
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.pay.PayService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

// The VIP page lists goods, picks a pay channel and pays through sign-in; the billing stand-in answers unpaid.
@RunWith(RobolectricTestRunner::class)
class VipTest {

    /**
     * These are set by open(), so each test calls open() before touching them.
     */
    private lateinit var activity: FragmentHostActivity
    private lateinit var page: VipFragment

    @After
    fun tearDown() {
        // The property is process-wide; clearing it keeps one test's signed-in user out of the
        // next test.
        System.clearProperty("signin.user")
    }

    private fun open() {
        val intent = Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity::class.java)
            .putExtra(FragmentHostActivity.EXTRA_FRAGMENT, VipFragment::class.java.name)
        activity = Robolectric.buildActivity(FragmentHostActivity::class.java, intent).setup().get()
        // single() also checks that the host shows only this fragment.
        page = activity.supportFragmentManager.fragments.single() as VipFragment
    }

    /** fragment_vip's column: 0 back, 3 Alipay row, 4 WeChat row, 5 pay button. */
    private fun view(index: Int) = ((page.requireView() as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(index)

    /**
     * The pay button is a group whose first child holds the price of the selected good.
     */
    private fun payButtonText() = ((view(5) as ViewGroup).getChildAt(0) as TextView).text.toString()

    @Test
    fun listsGoodsAndPicksGoodAndChannel() {
        open()
        val list = activity.findViewById<RecyclerView>(R.id.priceRecyclerView)!!
        // Three goods are expected; the third is the renewal good used in renewalGoodSkipsSignIn.
        assertEquals(3, list.childCount)
        val first = (list.getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup
        assertEquals("月度会员", (first.getChildAt(0) as TextView).text)
        assertEquals("¥18", (first.getChildAt(1) as TextView).text)
        // The first good is selected on opening, so the button starts at its price.
        assertEquals("¥18", payButtonText())
        list.getChildAt(1).performClick()
        // Runs queued main-thread work so the selection reaches the view model and the button
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("年度会员", page.obtainViewModel().oSelectGood.value!!.goodInfo!!.name)
        assertEquals("¥98", payButtonText())
        // Alipay is the channel picked on opening.
        assertEquals(PayChannel.ALIPAY, page.obtainViewModel().oPayChannel.value)
        view(4).performClick()
        assertEquals(PayChannel.WEPAY, page.obtainViewModel().oPayChannel.value)
    }

    @Test
    fun payGoesThroughSignInToUnpaidBilling() {
        // With a user in the property, the sign-in below succeeds.
        System.setProperty("signin.user", "tester")
        open()
        view(5).performClick()
        val login = shadowOf(activity).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        // login() finishes sign-in, after which the waiting pay action places the order.
        Robolectric.buildActivity(LoginActivity::class.java, login).setup().get().login()
        // A normal good is paid with kind "pay"; the toast then reports the unpaid result.
        assertEquals(Triple("月度会员", PayChannel.ALIPAY, "pay"), PayService.orders.last())
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun renewalGoodSkipsSignIn() {
        open()
        // Index 2 is the monthly renewal good.
        page.obtainViewModel().selectGood(page.obtainViewModel().goodList[2])
        view(5).performClick()
        assertEquals(Triple("连续包月", PayChannel.ALIPAY, "renewal_pay"), PayService.orders.last())
        // No LoginActivity is started: the renewal order goes out at once.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun noChannelCannotPayAndBackCloses() {
        open()
        // With no enabled channel, the pay button only shows a toast.
        page.obtainViewModel().oPayChannelEnableList.clear()
        view(5).performClick()
        assertEquals("暂时无法支付", ShadowToast.getTextOfLatestToast())
        // Index 0 is the back control, which finishes the host.
        view(0).performClick()
        assertTrue(activity.isFinishing)
    }
}
