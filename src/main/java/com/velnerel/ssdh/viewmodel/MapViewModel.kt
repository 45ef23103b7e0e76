package com.velnerel.ssdh.viewmodel

import android.app.Application

/**
 * View model of the map tab; the map keeps its own state, so nothing is held here.
 */
class MapViewModel(app: Application) : BaseViewModel(app)
