/*
 * Suspends while the view model's lazily created car DAO runs clearAll.
 */
package com.velnerel.ssdh.viewmodel

suspend fun CarSettingCoroutine(viewModel: CarSettingViewModel){
    viewModel.carDaoLazy.value.clearAll()
}
