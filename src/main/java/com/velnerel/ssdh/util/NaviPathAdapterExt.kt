package com.velnerel.ssdh.util

import com.velnerel.ssdh.data.entity.NaviPath
import com.velnerel.ssdh.ui.adapter.NaviPathAdapter

/** Shows these route cards in place of the old ones. */
fun NaviPathAdapter.submit(list: List<NaviPath>) {
    setList(list)
}
