package com.velnerel.ssdh.util

import android.content.res.ColorStateList
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TabHost
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.velnerel.ssdh.R
import com.velnerel.ssdh.ui.activity.MainActivity
import com.velnerel.ssdh.ui.compass.CompassFragment
import com.velnerel.ssdh.ui.fragment.HomeFragment
import com.velnerel.ssdh.ui.fragment.MapFragment
import com.velnerel.ssdh.ui.fragment.MineFragment
import com.welsalia.base.widget.tab.StableFragmentTabHost

/**
 * The main tabs: their fragments, titles, icons and how the current tab is marked (tint).
 * Tab i has tag "i"; MapFragment's shortcuts open tab 1 (scenic spots) and tab 2 (compass).
 */
class MainTabHelper(
    private val activity: MainActivity,
    val fragmentManager: FragmentManager,
    val mTabHost: StableFragmentTabHost,
    private val bgColor: Int
) {
    /** Lets a page take a tab click (true) before the tab switches. */
    fun interface TabClickInterceptor {
        fun onTabClick(index: Int): Boolean
    }

    var onTabChangeListener: TabHost.OnTabChangeListener? = null
    var tabClickInterceptor: TabClickInterceptor? = null
    var currentIndex = 0
    val containerId = R.id.content_layout

    /** Marks the new tab, then passes the change on to onTabChangeListener. */
    val tabChangeListener = TabHost.OnTabChangeListener { tabId ->
        val index = tabId.toInt()
        if (selectedIcons.isEmpty()) {
            updateTabTint(currentIndex, false)
            updateTabTint(index, true)
        } else {
            updateTabIcon(currentIndex, false)
            updateTabIcon(index, true)
        }
        currentIndex = index
        onTabChangeListener?.onTabChanged(tabId)
    }

    fun getTabTitles(): Array<String>? = arrayOf("地图", "景点", "指南针", "测量", "我的")

    fun getTabIcons(): List<Int>? = List(fragmentClasses.size) { R.drawable.ic_tab }

    fun createTabView(title: String?, icon: Int?): View {
        val view = LinearLayout(activity)
        view.orientation = LinearLayout.VERTICAL
        view.gravity = Gravity.CENTER
        view.setBackgroundColor(bgColor)
        if (icon != null) {
            view.addView(ImageView(activity).apply { setImageResource(icon) })
        }
        if (title != null) {
            view.addView(TextView(activity).apply {
                text = title
                textSize = 12f
                gravity = Gravity.CENTER
                setTextColor(activity.getColor(R.color.tab_normal))
            })
        }
        return view
    }

    /** Selected tab in c_0079FF, the others in tab_normal: icon and title. */
    fun updateTabTint(index: Int, selected: Boolean) {
        val color = activity.getColor(if (selected) R.color.c_0079FF else R.color.tab_normal)
        val view = mTabHost.tabWidget.getChildTabViewAt(index) as? LinearLayout ?: return
        for (i in 0 until view.childCount) {
            when (val child = view.getChildAt(i)) {
                is ImageView -> child.imageTintList = ColorStateList.valueOf(color)
                is TextView -> child.setTextColor(color)
            }
        }
    }

    fun updateTabIcon(index: Int, selected: Boolean) {
        val icon = (if (selected) selectedIcons else getTabIcons()!!).elementAt(index)
        val view = mTabHost.tabWidget.getChildTabViewAt(index) as? LinearLayout ?: return
        (view.getChildAt(0) as? ImageView)?.setImageResource(icon)
    }

    companion object {
        val fragmentClasses: Collection<Class<out Fragment>> = listOf(
            MapFragment::class.java,
            HomeFragment::class.java,
            CompassFragment::class.java,
            com.bririvik.aicjy.module.main.home.HomeFragment::class.java,
            MineFragment::class.java
        )

        /** Separate selected icons; none, so the current tab is tinted instead. */
        val selectedIcons: Collection<Int> = emptyList()
    }
}
