/*
 * Shows the microphone level in decibels. Recording starts once RECORD_AUDIO is granted, either
 * from the permission callback or on resume. A main-thread runnable then reads whatever samples
 * have arrived every 100 ms and shows their level. onPause stops the loop and releases the
 * recorder, so each resume starts afresh.
 */
package com.bririvik.aicjy.module.measure.decibel

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bririvik.aicjy.R
import kotlin.math.log10
import kotlin.math.roundToInt
import kotlin.math.sqrt

/**
 * Decibel meter: every 100 ms reads the microphone samples that have arrived and shows their level.
 */
class DecibelMeasureFragment : Fragment(R.layout.fragment_decibel_measure) {

    private var record: AudioRecord? = null
    /**
     * Each read takes up to 4096 16-bit samples.
     */
    private val buffer = ShortArray(4096)
    private val handler = Handler(Looper.getMainLooper())
    /**
     * The runnable reschedules itself after each read, so it keeps going until onPause removes it.
     */
    private val reader = object : Runnable {
        override fun run() {
            read()
            handler.postDelayed(this, 100)
        }
    }
    /**
     * Registered as a field initializer, so it exists before the fragment is created, which
     * registration requires.
     */
    private val permission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) start() else view?.findViewById<TextView>(R.id.decibelText)?.text = "需要麦克风权限"
    }

    /** Asks for the microphone once per visit, when the view is made; each resume records if granted. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!granted()) permission.launch(Manifest.permission.RECORD_AUDIO)
    }

    override fun onResume() {
        super.onResume()
        if (granted()) start()
    }

    private fun granted() =
        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED

    override fun onPause() {
        handler.removeCallbacks(reader)
        record?.run {
            stop()
            release()
        }
        record = null
        super.onPause()
    }

    @SuppressLint("MissingPermission")
    private fun start() {
        // start can be reached from both the permission callback and onResume, and this guard
        // keeps a second recorder from being made.
        if (record != null) return
        val size = AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
        // 16-bit samples take two bytes each, so the recorder's buffer is at least 4096 × 2 = 8192
        // bytes, or the platform minimum if that is larger.
        record = AudioRecord(MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO,
            AudioFormat.ENCODING_PCM_16BIT, maxOf(size, buffer.size * 2)).also { it.startRecording() }
        handler.post(reader)
    }

    private fun read() {
        // A non-blocking read returns only what is already buffered, which can be 0. Negative
        // error codes also fail the count > 0 test, so the label keeps its last value.
        val count = record?.read(buffer, 0, buffer.size, AudioRecord.READ_NON_BLOCKING) ?: return
        if (count > 0) {
            view?.findViewById<TextView>(R.id.decibelText)?.text = "${decibel(buffer, count).roundToInt()} dB"
        }
    }

    companion object {
        private const val RATE = 44100

        /** Level of 16-bit samples: 20·log10 of their RMS amplitude; 0 for silence. */
        fun decibel(samples: ShortArray, count: Int): Double {
            var sum = 0.0
            for (i in 0 until count) sum += samples[i].toDouble() * samples[i]
            // count must be above 0, or this divides 0 by 0.
            val rms = sqrt(sum / count)
            // Values of rms below 1 are shown as 0 instead of a negative level. For example, rms
            // 1000 gives 20 × 3 = 60 dB, and a full-scale 32767 gives about 90.3 dB.
            return if (rms < 1) 0.0 else 20 * log10(rms)
        }
    }
}
