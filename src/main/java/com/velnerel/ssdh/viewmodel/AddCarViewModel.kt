package com.velnerel.ssdh.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.velnerel.ssdh.database.CarDao
import com.velnerel.ssdh.database.RoomManager
import com.velnerel.ssdh.database.table.Car
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The car being added or edited; SaveCarCoroutine stores it. */
class AddCarViewModel(app: Application) : BaseViewModel(app) {
    val carDaoLazy: Lazy<CarDao> = lazy { RoomManager.instance.carDao() }

    /** -100 while adding a new car, else the id of the car being edited. */
    var carId = -100L

    /** The car being edited (set by loadCar). */
    lateinit var car: Car

    val brand = MutableLiveData<String>()
    val number = MutableLiveData<String>()
    val registrationDate = MutableLiveData<String>()
    val mileage = MutableLiveData<String>()

    /** Loads the car with carId and puts its values into the fields. */
    suspend fun loadCar() {
        car = withContext(Dispatchers.IO) { carDaoLazy.value.allCars().first { it.id == carId } }
        brand.value = car.brand
        number.value = car.number
        registrationDate.value = car.registrationDate
        mileage.value = car.mileage
    }
}
