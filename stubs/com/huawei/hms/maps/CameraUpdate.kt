// Stands in for HMS Map Kit com.huawei.hms.maps.CameraUpdate (not served): a camera move to apply.
package com.huawei.hms.maps

import com.huawei.hms.maps.model.CameraPosition

class CameraUpdate internal constructor(val position: CameraPosition)
