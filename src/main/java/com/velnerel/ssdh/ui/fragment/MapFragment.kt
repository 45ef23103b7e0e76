/*
 * Shows a Huawei map that follows the user's position and can switch MainActivity's tab. The
 * MapView gets each fragment lifecycle event passed on to it, beginning with onCreate in
 * onViewCreated. The map is fetched through getMapAsync, so all map calls go through the nullable
 * map field. The application-wide view model's userLocation LiveData drives moveToLocation.
 */
package com.velnerel.ssdh.ui.fragment

import android.Manifest
import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.BaseViewModel
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.model.LatLng
import com.velnerel.ssdh.app.MyApplication
import com.velnerel.ssdh.databinding.FragmentMapBinding
import com.velnerel.ssdh.ui.activity.MainActivity
import com.velnerel.ssdh.ui.base.BaseFragment
import com.velnerel.ssdh.util.UserLocation
import com.velnerel.ssdh.viewmodel.MapViewModel
import com.shem.template.util.showAd
import org.koin.androidx.viewmodel.ext.android.viewModel
import permissions.PermissionChecker

class MapFragment: BaseFragment<FragmentMapBinding, MapViewModel>()  {

    private val viewModelLazy = viewModel<MapViewModel>()
    private val appViewModelLazy = lazy { MyApplication.getInstance().getAppViewModel() }
    val appViewModel get() = appViewModelLazy.value
    private val mapViewLazy = lazy { binding.mapView }
    /**
     * This stays null until it is assigned after getMapAsync; every use goes through ?. so calls
     * made earlier are skipped rather than failing.
     */
    var map: HuaweiMap? = null


    override fun createViewModel(): BaseViewModel = viewModelLazy.value

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        // The my-location layer is switched on only when PermissionChecker reports the location
        // permissions, and the ivLocation hint is hidden when a position is already known.
        if(PermissionChecker.hasPermissions(requireContext(), listOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION))){
            map?.isMyLocationEnabled = true
            if (appViewModelLazy.value.userLocation.value != null) {
                viewBinding.ivLocation.visibility = View.GONE
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mapView.onCreate(savedInstanceState)
        mapViewLazy.value.getMapAsync(MapReadyCallback(this))
    }

    override fun initView() {
        // The fragment itself is the owner. Each emission shows an ad first; a null value is
        // ignored in moveToLocation, and any value that is not a UserLocation fails the cast.
        appViewModelLazy.value.userLocation.observe(this) { location ->
            requireActivity().showAd()
            moveToLocation(location as UserLocation?)
        }
    }

    override fun initListener() = Unit

    override fun initData() = Unit

    override fun observeData() = Unit

    override fun initArgs() {
        binding.setOnClickListener(this)
        binding.setViewModel(viewModel)
    }


    /**
     * Jumps the camera, without animation, to the location at zoom 14. If map is still null the
     * camera stays put, but the hint is still hidden.
     */
    fun moveToLocation(location: UserLocation?){
        if(location == null) return
        // 创建 LatLng 对象
        val latLng = LatLng(location.latitude, location.longitude)

        // 使用 CameraUpdateFactory 设置缩放级别
        val zoomLevel = 14f
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel)
        map?.moveCamera(cameraUpdate)
        viewBinding.ivLocation.visibility = View.GONE
        map?.isMyLocationEnabled = true
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    fun navigateToTab(index: Int) {

        requireActivity().showAd("inter_ad_navigation", true)
        // 切换到指定的tab
        MainActivity.tabIndexLiveData.value = index
    }
}
