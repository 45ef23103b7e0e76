package com.velnerel.ssdh.database.table

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A saved car (Room table "car"); def marks the default one. */
@Entity(tableName = "car")
class Car(
    var brand: String,
    var number: String,
    var registrationDate: String,
    var mileage: String,
    var def: Boolean
) {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
    var createTime: Long = System.currentTimeMillis()
}
