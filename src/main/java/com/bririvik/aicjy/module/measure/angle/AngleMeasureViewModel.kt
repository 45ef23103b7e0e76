/*
 * Holds the angle meter's state: the shown angle as text, starting at "90", and a lock flag.
 */
package com.bririvik.aicjy.module.measure.angle

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bririvik.aicjy.module.base.MYBaseViewModel

class AngleMeasureViewModel(app: Application) : MYBaseViewModel(app) {

    val angleText = MutableLiveData("90")

    var isLocked = false

}
