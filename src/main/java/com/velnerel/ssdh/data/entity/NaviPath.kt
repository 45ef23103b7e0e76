package com.velnerel.ssdh.data.entity

/**
 * One planned route as its card shows it: length and travel time, already formatted.
 */
class NaviPath(val distance: String, val time: String)
