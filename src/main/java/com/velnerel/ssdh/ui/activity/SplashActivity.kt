/*
 * Splash screen built on AhzySplashActivity that switches to full screen and copies the base
 * class's progressLiveData onto a seek bar. It runs an animated loading row tied to this
 * activity's lifecycle and opens MainActivity when the base calls navigateToMain.
 */
package com.velnerel.ssdh.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.SeekBar
import androidx.lifecycle.Observer
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.module.AhzySplashActivity
import com.velnerel.ssdh.R
import com.velnerel.ssdh.ui.view.AlphaLoadingView
import util.ActivityUtils

@SuppressLint("CustomSplashScreen")
class SplashActivity : AhzySplashActivity() {

    /**
     * Looked up on the first progress update; the !! fails fast if the layout lacks the view.
     */
    private val seekBar: SeekBar by lazy {
        findViewById(R.id.seekBar)!!
    }

    override fun provideLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ActivityUtils.setFullScreen(this)

        ActivityUtils.setup(this)

        // The observer is bound to this activity, so updates stop once it is destroyed.
        progressLiveData.observe(this, Observer { progress -> seekBar.progress = progress })

        // The row makes its icons once attached to the window, so it starts after that.
        val loadingView = findViewById<AlphaLoadingView>(R.id.loadingView)!!
        loadingView.setLifecycle(lifecycle)
        loadingView.post(loadingView::start)
    }

    override fun navigateToMain() {
        IntentStarter(this).startActivity(MainActivity::class.java, null)
    }
}
