package com.bririvik.aicjy.common

import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

object CameraPreviewBinder {

    /**
     * Shows the back camera in previewSurfaceProvider while the fragment's view lives. Where there
     * is no camera (or no CameraX backend, as on a JVM) nothing is shown.
     */
    fun bind(fragment: Fragment, previewSurfaceProvider: Preview.SurfaceProvider) {
        val context = fragment.requireContext()
        val owner = fragment.viewLifecycleOwner
        runCatching {
            val future = ProcessCameraProvider.getInstance(context)
            future.addListener({
                runCatching {
                    val preview = Preview.Builder().build()
                    preview.setSurfaceProvider(previewSurfaceProvider)
                    future.get().run {
                        unbindAll()
                        bindToLifecycle(owner, CameraSelector.DEFAULT_BACK_CAMERA, preview)
                    }
                }
            }, ContextCompat.getMainExecutor(context))
        }
    }
}
