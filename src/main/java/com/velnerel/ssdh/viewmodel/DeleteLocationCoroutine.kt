/*
 * Suspends while the search view model's location DAO deletes the given Location.
 */
package com.velnerel.ssdh.viewmodel

import com.velnerel.ssdh.database.table.Location

suspend fun DeleteLocationCoroutine(viewModel:SearchLocationViewModel,location: Location){
    viewModel.daoLazy.value.delete(location)
}
