/*
 * Uses the same once-a-second ticking as ActivityCountDown, but sends every thirtieth tick to
 * FragmentCountDownCollector for the held fragment.
 */
package com.velnerel.ssdh.ui.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

//30秒切屏，插屏
class FragmentCountDown(private val fragment:BaseFragment<*, *>) {

    suspend fun run(){
        flow {
            for (i in 1 until Int.MAX_VALUE) {
                // The first emit is i = 30, after 29 one-second delays; the collector runs in the
                // context of run's caller, since flowOn shifts only the ticking.
                if (i % 30 == 0)
                {
                    emit(i)
                }
                delay(1000)
            }
        }.flowOn(Dispatchers.IO)
            .collect(FragmentCountDownCollector(fragment))
    }
}
