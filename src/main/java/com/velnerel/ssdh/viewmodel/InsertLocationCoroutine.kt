/*
 * Suspends while the search view model's location DAO inserts the given Location.
 */
package com.velnerel.ssdh.viewmodel

import com.velnerel.ssdh.database.table.Location

suspend fun InsertLocationCoroutine(viewModel:SearchLocationViewModel,location: Location) {
    viewModel.daoLazy.value.insert(location)
}
