// Stand-in for AMap navigation SDK's com.amap.api.navi.enums.NaviType.
package com.amap.api.navi.enums

object NaviType {
    const val GPS = 1
}
