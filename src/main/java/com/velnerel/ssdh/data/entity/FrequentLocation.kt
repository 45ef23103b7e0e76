package com.velnerel.ssdh.data.entity

import com.velnerel.ssdh.database.table.Location

/** The four frequent places; an empty slot is null. Saved as Moshi JSON. */
class FrequentLocation(
    var home: Location? = null,
    var company: Location? = null,
    var often1: Location? = null,
    var often2: Location? = null
)
