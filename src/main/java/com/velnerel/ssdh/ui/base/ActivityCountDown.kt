/*
 * Ticks once a second on IO and passes every thirtieth tick to CountDownCollector, whose ad call
 * runs in the context of run's caller.
 */
package com.velnerel.ssdh.ui.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

//30秒切屏，插屏
class ActivityCountDown(private val activity:BaseActivity<*, *>) {

    suspend fun run(){
        flow {
            for (i in 1 until Int.MAX_VALUE) {
                // The first emit is i = 30, after 29 one-second delays.
                if (i % 30 == 0)
                {
                    emit(i)
                }
                delay(1000)
            }
        }.flowOn(Dispatchers.IO)
            .collect(CountDownCollector(activity))
    }
}
