/*
 * Switches the TabHost to the given index, and does nothing while tabController is null.
 */
package com.velnerel.ssdh.ui.activity

class MainTabSelector(private val activity: MainActivity) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        activity.tabController?.let { it.mTabHost.currentTab = index }
    }
}
