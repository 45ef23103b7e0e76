package com.velnerel.ssdh.database.table

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * A place: search history row (Room table "location"), intent extra and part of the frequent
 * places JSON. The fourth value is the line shown under the name (district or street address).
 */
@Entity(tableName = "location")
class Location(
    lat: Double = 0.0,
    lon: Double = 0.0,
    var name: String = "",
    address: String = ""
) : Serializable {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
    var latitude: Double = lat
    var longitude: Double = lon
    var district: String = address
    /** Newest rows come first. */
    var createTime: Long = System.currentTimeMillis()
}
