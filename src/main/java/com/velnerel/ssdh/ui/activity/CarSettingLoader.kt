/*
 * Loads every saved Car from LitePal, newest createTime first, on the IO dispatcher inside the
 * view model's scope, and publishes the list through carList.
 */
package com.velnerel.ssdh.ui.activity

import androidx.lifecycle.viewModelScope
import com.velnerel.ssdh.database.table.Car
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.litepal.LitePal

class CarSettingLoader(private val activity: CarSettingActivity) : Function0<Unit> {
    override fun invoke() {
        val viewModel = activity.viewModel
        viewModel.viewModelScope.launch(Dispatchers.IO){
            val cars = LitePal.order("createTime desc").find(Car::class.java)
            // postValue is needed because this runs off the main thread.
            viewModel.carList.postValue(cars)
        }
    }
}
