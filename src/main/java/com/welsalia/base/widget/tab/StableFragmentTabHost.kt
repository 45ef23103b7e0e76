package com.welsalia.base.widget.tab

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TabHost
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle

/**
 * A TabHost with a fragment per tab, shown in the container given to [setup]. A tab's fragment
 * and view are kept once made: switching hides the old tab's fragment, capped at STARTED (it
 * pauses), and shows the new one, resumed. The page adds tabs itself: a
 * [TabInfo] in [mTabs], then the TabSpec with a [DummyTabFactory].
 */
class StableFragmentTabHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TabHost(context, attrs), TabHost.OnTabChangeListener {

    lateinit var tabContext: Context
    var mFragmentManager: FragmentManager? = null
    var mTabs: MutableList<TabInfo>? = ArrayList()
    var mAttached = false
    private var containerId = 0
    private var lastTab: TabInfo? = null
    private var onTabChangeListener: OnTabChangeListener? = null

    init {
        super.setOnTabChangedListener(this)
    }

    fun setup(context: Context, manager: FragmentManager, containerId: Int) {
        super.setup()
        tabContext = context
        mFragmentManager = manager
        this.containerId = containerId
        if (id == View.NO_ID) id = android.R.id.tabhost
    }

    override fun setOnTabChangedListener(l: OnTabChangeListener?) {
        onTabChangeListener = l
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val fm = mFragmentManager ?: return
        var ft: FragmentTransaction? = null
        // Fragments the manager still holds are taken up again; only the current tab's stays shown.
        for (tab in mTabs!!) {
            val fragment = fm.findFragmentByTag(tab.tag)
            tab.fragment = fragment
            if (fragment == null) continue
            val t = ft ?: fm.beginTransaction()
            ft = t
            if (tab.tag == currentTabTag) {
                lastTab = tab
                t.show(fragment).setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
            } else {
                t.hide(fragment).setMaxLifecycle(fragment, Lifecycle.State.STARTED)
            }
        }
        mAttached = true
        ft = doTabChanged(currentTabTag, ft)
        if (ft != null) {
            ft.commit()
            fm.executePendingTransactions()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mAttached = false
    }

    override fun onTabChanged(tabId: String) {
        if (mAttached) doTabChanged(tabId, null)?.commit()
        onTabChangeListener?.onTabChanged(tabId)
    }

    private fun doTabChanged(tag: String?, transaction: FragmentTransaction?): FragmentTransaction? {
        val newTab = mTabs!!.firstOrNull { it.tag == tag } ?: return transaction
        if (newTab == lastTab) return transaction
        val fm = mFragmentManager!!
        val ft = transaction ?: fm.beginTransaction()
        lastTab?.fragment?.let { ft.hide(it).setMaxLifecycle(it, Lifecycle.State.STARTED) }
        val fragment = newTab.fragment
        if (fragment == null) {
            val created = fm.fragmentFactory.instantiate(tabContext.classLoader, newTab.cls.name)
            newTab.fragment = created
            ft.add(containerId, created, newTab.tag)
        } else {
            ft.show(fragment).setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
        }
        lastTab = newTab
        return ft
    }

    /** A tab: its tag, its fragment class and, once made, the fragment. */
    class TabInfo(val tag: String, val cls: Class<*>) {
        var fragment: Fragment? = null
    }

    /** Content for a TabSpec: an empty view, as the fragment shows in the container instead. */
    class DummyTabFactory(private val context: Context) : TabContentFactory {
        override fun createTabContent(tag: String): View = View(context)
    }
}
