/*
 * The Room database holding the location and car tables at schema version 1. Room's generated
 * subclass implements the DAO getters.
 */
package com.velnerel.ssdh.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.velnerel.ssdh.database.table.Car
import com.velnerel.ssdh.database.table.Location

/** The app database, file "ssdh_db"; MyApplication opens it. */
@Database(entities = [Location::class, Car::class], version = 1, exportSchema = false)
abstract class RoomManager : RoomDatabase() {
    abstract fun locationDao(): LocationDao

    abstract fun carDao(): CarDao

    companion object {
        /**
         * Reading it before MyApplication.onCreate assigns it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: RoomManager
    }
}
