/*
 * Subclasses supply the layout and the jump to the main screen. A lifecycle-bound coroutine drives
 * the progress, so destroying the activity early cancels the jump.
 */
package com.welsalia.common.module

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Splash screen: shows provideLayoutId(), raises progressLiveData to 100, then navigateToMain(). */
abstract class AhzySplashActivity : AppCompatActivity() {
    /** Splash progress, 0 to 100. */
    val progressLiveData = MutableLiveData(0)

    abstract fun provideLayoutId(): Int

    abstract fun navigateToMain()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(provideLayoutId())
        lifecycleScope.launch {
            // Ten steps of 100 ms each, so progress reads 10, 20, … 100 after about one second.
            for (progress in 10..100 step 10) {
                delay(100)
                progressLiveData.value = progress
            }
            navigateToMain()
            // Finishing the splash keeps Back from returning to it.
            finish()
        }
    }
}
