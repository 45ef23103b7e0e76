/*
 * Starts the process-wide services. On create it stores itself for getInstance(), restarts Koin
 * with appModule and builds the Room database into RoomManager.instance. appModule supplies one
 * shared Moshi with Kotlin reflection adapters and a factory for each view model, each built with
 * the Application.
 */
package com.velnerel.ssdh.app

import android.app.Application
import androidx.room.Room
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velnerel.ssdh.database.RoomManager
import com.velnerel.ssdh.viewmodel.AppViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.androidx.viewmodel.dsl.viewModel

class MyApplication : Application() {
    /**
     * Created with the application object and returned unchanged by every getAppViewModel() call.
     */
    private val appViewModel = AppViewModel()

    override fun onCreate() {
        super.onCreate()
        // Set first, so code run while Koin or Room start can already call getInstance().
        app = this
        // A host may create the app more than once per process (Robolectric does, per test).
        stopKoin()
        startKoin {
            androidContext(this@MyApplication)
            modules(appModule)
        }
        // A new database object replaces RoomManager.instance on each onCreate.
        RoomManager.instance = Room.databaseBuilder(this, RoomManager::class.java, "ssdh_db").build()
    }

    fun getAppViewModel(): AppViewModel = appViewModel

    companion object {
        /**
         * Reading it before onCreate has run throws UninitializedPropertyAccessException.
         */
        private lateinit var app: MyApplication

        @JvmStatic
        fun getInstance(): MyApplication = app
    }
}

// Koin module: Moshi and every view model the screens ask `by viewModel()` for.
val appModule = module {
    // single: one Moshi instance for the whole Koin context.
    single { Moshi.Builder().add(KotlinJsonAdapterFactory()).build() }
    // viewModel: a new instance for each owner that asks, kept for that owner's lifetime.
    viewModel { com.velnerel.ssdh.viewmodel.MainViewModel(androidApplication()) }
    viewModel { com.velnerel.ssdh.viewmodel.HomeViewModel(androidApplication()) }
    // Two HomeViewModel classes exist in different packages, and the full names keep them apart.
    viewModel { com.bririvik.aicjy.module.main.home.HomeViewModel(androidApplication()) }
    viewModel { com.bririvik.aicjy.module.measure.angle.AngleMeasureViewModel(androidApplication()) }
    viewModel { com.velnerel.ssdh.viewmodel.MapViewModel(androidApplication()) }
    viewModel { com.velnerel.ssdh.viewmodel.MineViewModel(androidApplication()) }
    viewModel { com.velnerel.ssdh.ui.compass.CompassViewModel(androidApplication()) }
    viewModel { com.velnerel.ssdh.viewmodel.LocationSettingViewModel(androidApplication()) }
    viewModel { com.velnerel.ssdh.viewmodel.CarSettingViewModel(androidApplication()) }
    viewModel { com.velnerel.ssdh.viewmodel.AddCarViewModel(androidApplication()) }
    viewModel { com.velnerel.ssdh.viewmodel.NavigationViewModel(androidApplication()) }
    viewModel { com.velnerel.ssdh.viewmodel.SearchLocationViewModel(androidApplication()) }
}
