/*
 * Keeps the place-search keyword and its results, and lists stored locations through a lazily
 * built location DAO.
 */
package com.velnerel.ssdh.viewmodel

import android.app.Application

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.room.Room

import com.velnerel.ssdh.app.MyApplication
import com.velnerel.ssdh.database.RoomManager
import com.velnerel.ssdh.database.table.Location

class SearchLocationViewModel(app: Application):BaseViewModel(app) {
    val keyword = MutableLiveData<String>()
    val searchResults = MutableLiveData<List<Location>>() // 搜索结果
    val daoLazy = lazy {
        // 数据库单例尚未创建时先创建并保存
        val roomManager = try {
            RoomManager.instance
        } catch (e: UninitializedPropertyAccessException) {
            Room.databaseBuilder(MyApplication.getInstance(), RoomManager::class.java, "ssdh_db")
                .build()
                .also { RoomManager.instance = it }
        }
        roomManager.locationDao()
    }
    /**
     * Reading daoLazy.value here creates the DAO at construction. The DAO's list reaches locations
     * only while locations has active observers.
     */
    val locations = MediatorLiveData<List<Location>>().apply { addSource(daoLazy.value.allLocations()) { value = it } }

    override fun initData() {}
}
