/*
 * Checks the mine tab after a round trip from mine to another tab and back, reading its version
 * label and clicking rows by their index under the root's first child. Row 2 starts
 * FragmentHostActivity with ContactUsFragment named in its extra, and that page, built for real,
 * shows the contact email. Row 3 opens an alert with the privacy text, and row 5 shows a toast
 * saying the version is current. Rows are found by position, so reordering the layout changes what
 * each click hits.
 */
package com.velnerel.ssdh.ui.fragment

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import com.velnerel.ssdh.R
import com.velnerel.ssdh.ui.activity.MainActivity
import com.velnerel.ssdh.util.MainTabHelper
import com.welsalia.base.FragmentHostActivity
import com.welsalia.common.module.mine.contactus.ContactUsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

// The mine tab, also after a round trip through another tab, shows the version; contact, privacy and update rows do what their handlers say
@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {

    @Test
    fun showsVersionAndRowsWork() {
        // The shared tab index is reset so the screen opens on tab 0.
        MainActivity.tabIndexLiveData.value = 0
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // 我的 → 景点 → 我的: the tab keeps its fragment and view.
        for (tab in listOf(MainTabHelper.fragmentClasses.indexOf(MineFragment::class.java), 1, MainTabHelper.fragmentClasses.indexOf(MineFragment::class.java))) {
            MainActivity.tabIndexLiveData.value = tab
            shadowOf(Looper.getMainLooper()).idle()
        }
        val binding = activity.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().viewBinding
        // The version is data-bound, so pending bindings are run before reading it.
        binding.executePendingBindings()
        assertEquals("1.0.0", binding.tvVersion.text.toString())

        val rows = (binding.root as ViewGroup).getChildAt(0) as ViewGroup
        rows.getChildAt(2).performClick()
        val contact = shadowOf(activity).nextStartedActivity
        assertEquals(ContactUsFragment::class.java.name, contact.getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT))
        // The intent is built as a real activity to check what the hosted fragment shows.
        val page = Robolectric.buildActivity(FragmentHostActivity::class.java, contact).setup().get()
        val pageText = page.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as TextView
        // The page text must contain the email, not equal it.
        assertTrue(pageText.text.contains(page.getString(R.string.contact_us_email)))

        rows.getChildAt(3).performClick()
        assertEquals(activity.getString(R.string.privacy_policy_text),
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())

        rows.getChildAt(5).performClick()
        assertEquals("当前已是最新版本 1.0.0", ShadowToast.getTextOfLatestToast())
    }
}
