/*
 * Sets up the main tabbed screen from MainTabHelper's fragment classes, titles and icons, and
 * wires its tab switching, highlighting and click handling. It also styles the status bar and
 * shows an interstitial ad. The selected tab follows the shared tabIndexLiveData once setup is
 * done. checkLocationPermission shows a tips dialog if location access is missing, requests coarse
 * and fine location, and on grant starts a one-shot AMap location fix before calling the caller's
 * callback.
 */
package com.velnerel.ssdh.ui.activity

import android.Manifest
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.widget.tab.StableFragmentTabHost
import com.welsalia.common.AhzyLib
import com.welsalia.common.module.main.AhzyMainActivity
import com.welsalia.permission.PermissionDialogHolder
import com.welsalia.permission.PermissionResultCallback
import com.welsalia.permission.PermissionTipsDialogInit
import com.amap.api.location.AMapLocationClient
import com.velnerel.ssdh.R
import com.velnerel.ssdh.app.MyApplication
import com.velnerel.ssdh.databinding.ActivityMainBinding
import com.velnerel.ssdh.util.MainTabHelper
import com.velnerel.ssdh.util.OneShotLocationListener
import com.velnerel.ssdh.viewmodel.MainViewModel
import com.rainy.dialog.CommonDialog
import com.shem.template.util.AdHelper
import kotlin.jvm.internal.Ref
import org.koin.androidx.viewmodel.ext.android.viewModel
import permissions.PermissionChecker
import permissions.PermissionRequest
import permissions.PermissionUtils
import statusbar.StatusBarUtils

class MainActivity : AhzyMainActivity() {
    /**
     * Stays null until onActivityCreated has added all tabs, so callers must not rely on it
     * earlier.
     */
    var tabController: MainTabHelper? = null

    companion object {
        /**
         * Held in the companion, so it is shared by every MainActivity instance in the process;
         * posting an index switches the tab in each observing activity.
         */
        val tabIndexLiveData = MutableLiveData<Int>(0)
    }

    override fun getMViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onActivityCreated(bundle: Bundle?) {

        StatusBarUtils.setStatusBarColor(this, getColor(R.color.common_bg))
        StatusBarUtils.setLightMode(this@MainActivity, true)

        AdHelper.showInterstitialAd(this, "inter_ad_home", true, null)

        val tabHelper = MainTabHelper(
            this,
            supportFragmentManager,
            (mViewBinding as ActivityMainBinding).tabhost,
            getColor(R.color.background)
        )
        tabHelper.onTabChangeListener = MainTabChangeListener(this)

        val tabHost = tabHelper.mTabHost
        // Must run before any addTab call, since it supplies the fragment manager and container
        // the tabs use.
        tabHost.setup(tabHost.context, tabHelper.fragmentManager, tabHelper.containerId)

        // Titles and icons are read with the same index i, so those arrays need at least this many
        // entries.
        val tabCount = MainTabHelper.fragmentClasses.toTypedArray().size
        for (i in 0 until tabCount) {
            // 标题与图标都有时，两者一起生成指示器
            var indicator: View? = if (tabHelper.getTabTitles() != null) {
                tabHelper.createTabView(tabHelper.getTabTitles()!![i], null)
            } else {
                null
            }
            // Later assignments override earlier ones: titles only gives a title view, icons only
            // an icon view, both a combined view, and neither leaves the indicator null.
            if (tabHelper.getTabIcons() != null) {
                indicator = tabHelper.createTabView(null, tabHelper.getTabIcons()!![i])
            }
            if (tabHelper.getTabTitles() != null && tabHelper.getTabIcons() != null) {
                val icon = tabHelper.getTabIcons()!![i]
                indicator = tabHelper.createTabView(tabHelper.getTabTitles()!![i], icon)
            }

            // The tag is the index as text, for example "0", and is also the key used to find an
            // existing fragment below.
            val tabSpec = tabHost.newTabSpec(i.toString()).setIndicator(indicator)
            val fragmentClass = MainTabHelper.fragmentClasses.toTypedArray()[i]
            // The dummy content is only a placeholder; the page itself is the fragment named in
            // TabInfo.
            tabSpec.setContent(StableFragmentTabHost.DummyTabFactory(tabHost.tabContext))
            val tag = tabSpec.tag
            val tabInfo = StableFragmentTabHost.TabInfo(tag, fragmentClass)
            // 已附加时，先把残留的同名 Fragment 分离
            if (tabHost.mAttached) {
                tabInfo.fragment = tabHost.mFragmentManager?.findFragmentByTag(tag)
                if (tabInfo.fragment != null && !tabInfo.fragment!!.isDetached) {
                    val transaction = tabHost.mFragmentManager!!.beginTransaction()
                    // Arguments are cleared before the leftover fragment is detached.
                    tabInfo.fragment!!.arguments = null
                    transaction.detach(tabInfo.fragment!!)
                    transaction.commit()
                }
            }
            // The TabInfo is stored in mTabs before addTab is called for the matching spec.
            tabHost.mTabs!!.add(tabInfo)
            tabHost.addTab(tabSpec)
        }

        tabHost.tabWidget.showDividers = LinearLayout.SHOW_DIVIDER_NONE
        tabHost.setOnTabChangedListener(tabHelper.tabChangeListener)
        val currentIndex = tabHelper.currentIndex
        tabHost.currentTab = currentIndex

        val selectedIcons = MainTabHelper.selectedIcons.toTypedArray()
        // With no selected-state icons, the current tab is tinted, and only if normal icons exist;
        // otherwise its icon is swapped for the selected one.
        if (selectedIcons.isEmpty()) {
            if (!tabHelper.getTabIcons().isNullOrEmpty()) {
                tabHelper.updateTabTint(currentIndex, true)
            }
        } else {
            tabHelper.updateTabIcon(currentIndex, true)
        }

        val clickInterceptor = tabHelper.tabClickInterceptor
        if (clickInterceptor != null) {
            val childCount = tabHost.tabWidget.childCount
            for (i in 0 until childCount) {
                tabHost.tabWidget.getChildTabViewAt(i).setOnClickListener {
                    // Returning true consumes the click; false lets the tab switch to i.
                    if (!clickInterceptor.onTabClick(i)) {
                        tabHelper.mTabHost.currentTab = i
                    }
                }
            }
        }

        tabController = tabHelper

        // LiveData sends its latest value once the activity is active, so the stored index, 0 at
        // first, can override the currentIndex chosen above.
        tabIndexLiveData.observe(this) { index ->
            (mViewBinding as ActivityMainBinding).tabhost.currentTab = index
        }
    }

    /**
     * Created lazily by Koin on first access, which happens through getMViewModel.
     */
    private val viewModel by viewModel<MainViewModel>()

    fun checkLocationPermission(onGetLocation: () -> Unit) {
        val permissions = listOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )

        // 授权成功后执行的Lambda (定位操作)
        val onGranted = {
            if (PermissionChecker.hasPermissions(this, permissions)) {
                val locationResultHandler = LocationResultHandler.instance
                // The mutable flag and the client itself are handed to OneShotLocationListener.
                val hasHandled = Ref.BooleanRef()

                AMapLocationClient(MyApplication.getInstance()).apply {
                    setLocationListener(
                        OneShotLocationListener(
                            hasHandled,
                            locationResultHandler,
                            this@apply
                        )
                    )
                    startLocation()
                }
            }
            onGetLocation()
        }

        // 未授权时先弹出权限说明弹窗
        if (!PermissionChecker.hasPermissions(this, permissions)) {
            // The tips dialog is kept in PermissionDialogHolder, and the permission request below
            // goes ahead whether or not it was shown.
            AhzyLib.beforePermissionRequest()
            CommonDialog.build(PermissionTipsDialogInit(this))
                .also {
                    PermissionDialogHolder.dialog = it
                }
                .show(this)
        }

        val permissionRequest = PermissionRequest(this)
        if (permissions.isNotEmpty()) {
            // Adds each permission only if the request does not already contain it, so nothing is
            // listed twice.
            for (permission in permissions) {
                val requested = permissionRequest.permissions
                if (PermissionUtils.containsPermission(permission, requested)) {
                    continue
                }
                requested.add(permission)
            }
        }
        // onGranted is the third argument; the first and last lambdas do nothing and return false.
        permissionRequest.request(
            PermissionResultCallback(
                {},
                this, // Context
                onGranted,
                { false }
            )
        )

    }

}
