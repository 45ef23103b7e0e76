// Stand-in for Umeng analytics (com.umeng.umsdk:common): the served jar has no stack map frames and fails
// verification on a JVM (VerifyError). It sends nothing; it records each event it is given.
package com.umeng.analytics

import android.content.Context

object MobclickAgent {
    /** Events given, oldest first: id and attributes. */
    val events = mutableListOf<Pair<String, Map<String, Any?>>>()

    @JvmStatic
    fun onEventObject(context: Context, eventId: String, map: Map<String, Any?>) {
        events += eventId to map
    }
}
