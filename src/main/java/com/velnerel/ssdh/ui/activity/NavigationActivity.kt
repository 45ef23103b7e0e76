/*
 * Shows a destination on an AMap map and plans drive, ride or walk routes to it from the user
 * location held in the application view model. The destination comes from the "location" intent
 * extra. initListener rejects the (0, 0) fallback, centres the map on the place and, when the user
 * location is known, starts an asynchronous distance search. Choosing a travel tab sets
 * selectedModeIndex and calls calculateRoute, which clears old overlays and asks the shared
 * AMapNavi instance for routes. Map setup and the navigator listener are attached only after
 * location permission is granted, and onDestroy removes that listener.
 */
package com.velnerel.ssdh.ui.activity

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.navi.AMapNavi
import com.amap.api.navi.model.NaviLatLng
import com.amap.api.navi.view.RouteOverLay
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.DistanceSearch
import com.flyco.tablayout.listener.OnTabSelectListener
import com.velnerel.ssdh.R
import com.velnerel.ssdh.app.MyApplication
import com.velnerel.ssdh.database.table.Location
import com.velnerel.ssdh.databinding.ActivityNavigationBinding
import com.velnerel.ssdh.ui.adapter.NaviPathAdapter
import com.velnerel.ssdh.ui.base.BaseActivity
import com.velnerel.ssdh.ui.dialog.LoadingDialog
import com.velnerel.ssdh.util.OneShotLocationListener
import com.velnerel.ssdh.util.PermissionRequester
import com.velnerel.ssdh.util.submit
import com.velnerel.ssdh.viewmodel.NavigationViewModel
import com.shem.template.util.AdHelper
import kotlin.jvm.internal.Ref
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastHelper

class NavigationActivity : BaseActivity<ActivityNavigationBinding, NavigationViewModel>() {

    // ==================== Fields ====================
    private val navigationViewModel by viewModel<NavigationViewModel>()

    /**
     * A field holding the Lazy itself, so the Lazy object can be reached; appState reads through
     * it, and the app view model is fetched on first access.
     */
    @JvmField
    val appViewModelDelegate = lazy { MyApplication.getInstance().getAppViewModel() }
    private val appState by appViewModelDelegate

    /**
     * The dialog is built with this activity as its context, and only when it is first used.
     */
    @JvmField
    val loadingDialogDelegate = lazy { LoadingDialog(this) }
    private val loadingDialog by loadingDialogDelegate

    /**
     * Lazy, so the adapter is built with the view model's routeStrategy only on first use.
     */
    private val adapter by lazy { NaviPathAdapter(navigationViewModel.routeStrategy) }

    private val location by lazy {
        // A missing extra falls back to a Location at (0.0, 0.0) with empty strings; initListener
        // treats that point as "no place" and finishes.
        intent?.getSerializableExtra("location") as Location? ?: Location(0.0, 0.0, "", "")
    }

    /** 主地图（用于移动视角） */
    private val aMap by lazy { binding.mapView.map }

    /** 路线地图，计算路线前清除其上的覆盖物 */
    private val routeAMap by lazy { binding.mapView.map }

    /**
     * Overlays keyed by route id; calculateRoute empties it and selectRoute walks it by index,
     * which follows SparseArray's ascending key order.
     */
    val routeOverLays = SparseArray<RouteOverLay>()

    /** 导航实例 */
    private val naviInstance by lazy { AMapNavi.getInstance(this) }

    /** This screen's listener on the shared navigator, removed when the screen is destroyed. */
    private var naviListener: NaviListener? = null

    // ==================== MapView Lifecycle ====================
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No map call runs before permission is granted; mapView.onCreate receives the saved state
        // only inside onGranted. Denial shows a toast and closes the screen.
        PermissionRequester.request(
            context = this,
            permissions = listOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ),
            onGranted = {
                binding.mapView.onCreate(savedInstanceState)
                aMap.uiSettings?.apply {
                    isRotateGesturesEnabled = false
                    setZoomPosition(1)
                    isMyLocationButtonEnabled = false
                    isCompassEnabled = false
                    isScaleControlsEnabled = false
                }
                naviInstance.addAMapNaviListener(NaviListener(this).also { naviListener = it })
            },
            onDenied = {
                ToastHelper.show(this, "未获取到定位权限，无法继续")
                finish()
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        viewBinding.mapView.onDestroy()
        // naviListener stays null when permission was denied, so there is then nothing to remove.
        naviListener?.let { naviInstance.removeAMapNaviListener(it) }
    }

    /**
     * Returns the Koin-provided instance, created on first access through the viewModel delegate.
     */
    override fun createViewModel(): NavigationViewModel = navigationViewModel

    override fun initData() {
        // An empty list clears the cards and hides the start button. Otherwise the span count
        // equals the route count, so 3 routes lay out as 3 columns in one row.
        viewModel.routePaths.observe(this) { routes ->
            if (routes.isEmpty()) {
                adapter.submit(emptyList())
                binding.sbtGoNav.visibility = View.GONE
            } else {
                (binding.rvRoute.layoutManager as GridLayoutManager).spanCount = routes.size
                adapter.submit(routes)
                binding.sbtGoNav.visibility = View.VISIBLE
            }
        }
    }

    override fun getStatusBarColor(): Int = Color.TRANSPARENT

    override fun initView() {
        AdHelper.showInterstitial(this, "inter_ad_click_place", true)

        binding.stlTab.setTabData(viewModel.travelModes)
        binding.rvRoute.adapter = adapter
    }

    override fun initListener() {
        // ========== 参数校验 ==========
        if (location.latitude == 0.0 && location.longitude == 0.0) {
            ToastHelper.show(this, "未获取到位置，请稍后重试")
            finish()
            return
        }

        // The destination is stored in the view model before the camera moves to it.
        viewModel.location.value = location
        moveToLocation(location)

        // ========== 计算用户现位置与目标地点的距离 ==========
        var userLoc = MyApplication.getInstance().getAppViewModel().userLocation.value

        // 若用户位置未获取到，发起定位请求
        if (userLoc == null) {
            // A one-shot request: the flag, the callback and the client itself are handed to the
            // listener.
            LocationResultHandler.instance.let { callback ->
                // 创建高德定位客户端
                val locationShown = Ref.BooleanRef()
                val mLocationClient = AMapLocationClient(MyApplication.getInstance())
                mLocationClient.setLocationListener(
                    OneShotLocationListener(locationShown, callback, mLocationClient)
                )
                mLocationClient.startLocation()
            }
        }

        // 再次获取最新位置（可能已更新）
        userLoc = MyApplication.getInstance().getAppViewModel().userLocation.value
        // The value is read again right after startLocation returns. The client answers through
        // its listener, so the search below runs only when a location was already held.
        if (userLoc != null) {
            // 使用高德 DistanceSearch 计算距离
            DistanceSearch(this).apply {
                setDistanceSearchListener(DistanceListener(this@NavigationActivity))
                val query = DistanceSearch.DistanceQuery().apply {
                    // 起点：用户位置
                    setOrigins(listOf(LatLonPoint(userLoc.latitude, userLoc.longitude)))
                    // 终点：目的地
                    setDestination(LatLonPoint(location.latitude, location.longitude))
                    setType(0)
                }
                // The result is delivered asynchronously to DistanceListener, which holds this
                // activity.
                calculateRouteDistanceAsyn(query)
            }
        }
    }

    /**
     * 计算路线
     */
    private fun calculateRoute() {
        // 先检查定位是否就绪
        val myLocation = MyApplication.getInstance().getAppViewModel().userLocation.value ?: run {
            // Routes need a start point, so planning stops here with a toast when the user
            // location is missing.
            ToastHelper.show(this, "未获取到定位，无法继续")
            return
        }

        // 清除路线地图上的旧覆盖物
        routeAMap.clear()
        // routeAMap and aMap are the same map object, so clear() also wipes anything else drawn on
        // the main map. Each overlay is then removed and destroyed before the array is emptied.
        for (i in 0 until routeOverLays.size()) {
            val routeOverlay = routeOverLays.valueAt(i)
            routeOverlay.removeFromMap()
            routeOverlay.destroy()
        }
        routeOverLays.clear()

        // ---- 创建 NaviLatLng 用于路线计算 ----
        val startPoints = ArrayList<NaviLatLng>().apply {
            add(NaviLatLng(myLocation.latitude, myLocation.longitude))
        }
        val endPoints = ArrayList<NaviLatLng>().apply {
            add(NaviLatLng(location.latitude, location.longitude))
        }
        val startLatLng = NaviLatLng(myLocation.latitude, myLocation.longitude)
        val endLatLng = NaviLatLng(location.latitude, location.longitude)

        // Modes are 1 drive, 2 ride and 3 walk. Any other value, including an unset one, plans
        // nothing.
        when (viewModel.selectedModeIndex.value) {
            1 -> naviInstance.calculateDriveRoute(startPoints, endPoints, null, 10) // 驾车
            2 -> AMapNavi.getInstance(this).calculateRideRoute(startLatLng, endLatLng) // 骑行
            3 -> AMapNavi.getInstance(this).calculateWalkRoute(startLatLng, endLatLng) // 徒步
        }
    }

    override fun observeData() {
        // 交通方式切换
        binding.stlTab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Tab positions start at 0, so the first tab gives mode 1 (drive) in
                // calculateRoute.
                viewModel.selectedModeIndex.value = position + 1
                calculateRoute()
            }

            // Reselecting the current tab does not recompute routes.
            override fun onTabReselect(position: Int) {}
        })

        // 路线卡片点击：选择路线
        adapter.onRouteClick = { position -> selectRoute(position) }
    }

    /** Before planning: the old route cards go. */
    fun prepareRoute() {
        // The empty list reaches the initData observer, which clears the cards and hides the start
        // button.
        viewModel.routePaths.value = emptyList()
    }

    /** Plans the routes from start (the user location, which calculateRoute reads) to the place. */
    fun planRoute(start: Location) = calculateRoute()

    /** 绑定点击事件与 ViewModel */
    override fun initArgs() {
        binding.setOnClickListener(this)
        binding.setViewModel(viewModel)
    }

    /**
     * 移动地图到指定经纬度，并设置定位蓝点样式。
     *
     */
    private fun moveToLocation(location: Location) {
        // 定位蓝点样式
        val myLocationStyle = MyLocationStyle().apply {
            // 定位间隔 1000 毫秒
            interval(1000)
            // 设置定位蓝点的展现模式
            myLocationType(1)
            // 设置蓝点精度圈圆环颜色
            strokeColor(getColor(R.color.c_0079FF))
        }
        aMap.setMyLocationStyle(myLocationStyle)
        aMap.isMyLocationEnabled = false

        // 设置最小缩放等级为 1
        aMap.minZoomLevel = 1f

        // 移动地图视角到指定位置（初始缩放 16 级）
        aMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(location.latitude, location.longitude),
                16f
            )
        )
    }

    /**
     * Example: with keys {12, 15, 20}, index 1 picks id 15. That overlay becomes opaque, the
     * others are set to 0.3 transparency, and the navigator is told to use route 15. An index at
     * or beyond the size is ignored.
     */
    fun selectRoute(index: Int) {
        if (index >= routeOverLays.size()) return
        val select = routeOverLays.keyAt(index) // 转换为实际的 routeId
        for (i in 0 until routeOverLays.size()) {
            val routeId = routeOverLays.keyAt(i)
            val routeOverlay = routeOverLays.valueAt(i)
            if (routeId == select) {
                routeOverlay.setTransparency(1.0f)
                naviInstance.selectRouteId(select) // 告诉导航SDK选中这条
            } else {
                // 未选中：半透明
                routeOverlay.setTransparency(0.3f)
            }
        }
    }

}
