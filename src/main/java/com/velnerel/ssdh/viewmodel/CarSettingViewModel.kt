package com.velnerel.ssdh.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.velnerel.ssdh.database.CarDao
import com.velnerel.ssdh.database.RoomManager
import com.velnerel.ssdh.database.table.Car

/** The car list. */
class CarSettingViewModel(app: Application) : BaseViewModel(app) {
    /** Saved cars, newest first (CarSettingLoader fills it). */
    val carList = MutableLiveData<List<Car>>()

    val carDaoLazy: Lazy<CarDao> = lazy { RoomManager.instance.carDao() }
}
