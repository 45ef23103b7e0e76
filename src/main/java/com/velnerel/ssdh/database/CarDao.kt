/*
 * Room access to the car table. The public suspend wrappers switch to Dispatchers.IO and call
 * protected blocking methods generated by Room, so those calls can be made from the main thread.
 * allCars is the only blocking method callers see directly.
 */
package com.velnerel.ssdh.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.velnerel.ssdh.database.table.Car
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Cars; suspend calls run blocking Room methods on Dispatchers.IO (see LocationDao). */
@Dao
abstract class CarDao {
    /**
     * findByDef uses LIMIT 1, so if several rows have def set, which one is returned is not fixed.
     */
    suspend fun getDefaultCar(): Car? = withContext(Dispatchers.IO) { findByDef(true) }

    /**
     * Sets def to false on every row in one statement.
     */
    suspend fun clearDefault() = withContext(Dispatchers.IO) { setAllDef(false) }

    suspend fun insert(car: Car) = withContext(Dispatchers.IO) { insertRow(car) }

    suspend fun update(car: Car) = withContext(Dispatchers.IO) { updateRow(car) }

    suspend fun clearAll() = withContext(Dispatchers.IO) { deleteAll() }

    /** Newest first; blocking, for callers already off the main thread. */
    @Query("SELECT * FROM car ORDER BY createTime DESC")
    abstract fun allCars(): List<Car>

    @Query("SELECT * FROM car WHERE def = :def LIMIT 1")
    protected abstract fun findByDef(def: Boolean): Car?

    @Query("UPDATE car SET def = :def")
    protected abstract fun setAllDef(def: Boolean)

    /**
     * A new Car with id 0 gets a fresh generated key.
     */
    @Insert
    protected abstract fun insertRow(car: Car)

    @Update
    protected abstract fun updateRow(car: Car)

    @Query("DELETE FROM car")
    protected abstract fun deleteAll()
}
