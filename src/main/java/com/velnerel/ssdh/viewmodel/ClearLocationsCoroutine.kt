/*
 * Suspends while the search view model's lazily created location DAO runs clearAll.
 */
package com.velnerel.ssdh.viewmodel

suspend fun ClearLocationsCoroutine(viewModel: SearchLocationViewModel){
    viewModel.daoLazy.value.clearAll()
}
