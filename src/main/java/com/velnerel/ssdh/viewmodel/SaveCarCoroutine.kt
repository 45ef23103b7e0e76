/*
 * Saves the add-car form, inserting a new Car or updating the loaded one. It also settles the
 * default flag, which is passed back to the caller through isDef.
 */
package com.velnerel.ssdh.viewmodel

import com.velnerel.ssdh.database.table.Car

import kotlin.jvm.internal.Ref

suspend fun SaveCarCoroutine(viewModel: AddCarViewModel,isDef: Ref.BooleanRef){
    if(viewModel.carDaoLazy.value.getDefaultCar() == null){
        // With no default car yet, this car becomes the default whatever the user chose.
        isDef.element = true
    }else if(isDef.element){
        viewModel.carDaoLazy.value.clearDefault()
    }
    // A carId of -100 marks a new car. Any other id edits viewModel.car in place.
    if (viewModel.carId == -100L) {
        viewModel.carDaoLazy.value.insert(
            Car(
                brand = viewModel.brand.value!!,
                number = viewModel.number.value!!,
                registrationDate = viewModel.registrationDate.value!!,
                mileage = viewModel.mileage.value!!,
                def = isDef.element
            )
        )
    }else {
        // Every form field must be set, or !! throws a NullPointerException.
        viewModel.car.brand = viewModel.brand.value!!
        viewModel.car.number = viewModel.number.value!!
        viewModel.car.registrationDate = viewModel.registrationDate.value!!
        viewModel.car.mileage = viewModel.mileage.value!!
        viewModel.car.def = isDef.element
            viewModel.carDaoLazy.value.update(viewModel.car)
    }
}
