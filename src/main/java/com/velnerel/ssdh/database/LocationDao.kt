package com.velnerel.ssdh.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velnerel.ssdh.database.table.Location
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Search history. The Room compiler here cannot generate suspend DAO methods (it reads Kotlin
 * metadata only up to 2.0), so the suspend calls run blocking Room methods on Dispatchers.IO.
 */
@Dao
abstract class LocationDao {
    suspend fun insert(location: Location) = withContext(Dispatchers.IO) { insertRow(location) }

    suspend fun delete(location: Location) = withContext(Dispatchers.IO) { deleteRow(location) }

    suspend fun clearAll() = withContext(Dispatchers.IO) { deleteAll() }

    @Query("SELECT * FROM location ORDER BY createTime DESC")
    abstract fun allLocations(): LiveData<List<Location>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract fun insertRow(location: Location)

    @Delete
    protected abstract fun deleteRow(location: Location)

    @Query("DELETE FROM location")
    protected abstract fun deleteAll()
}
