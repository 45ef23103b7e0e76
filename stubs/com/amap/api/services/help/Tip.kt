// Stand-in for AMap search SDK's com.amap.api.services.help.Tip: one suggestion (point is null for e.g. a bus line).
package com.amap.api.services.help

import com.amap.api.services.core.LatLonPoint

class Tip(val name: String, val address: String, val district: String, val point: LatLonPoint?)
