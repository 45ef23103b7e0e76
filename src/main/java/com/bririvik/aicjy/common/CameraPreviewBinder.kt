/*
 * Shows the back camera in a preview. bind asks for CAMERA through PermissionRequester, and on a
 * grant bindGranted fetches the process camera provider and attaches a Preview use case to the
 * fragment's view lifecycle owner. runCatching swallows failures at either step.
 */
package com.bririvik.aicjy.common

import android.Manifest
import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.velnerel.ssdh.util.PermissionRequester

object CameraPreviewBinder {

    /**
     * Once CAMERA is granted, shows the back camera in previewSurfaceProvider while the fragment's
     * view lives. Refused, or where there is no camera, nothing is shown.
     */
    fun bind(fragment: Fragment, previewSurfaceProvider: Preview.SurfaceProvider) {
        // Read before the request, while the fragment is attached, because the grant callback may
        // come later.
        val context = fragment.requireContext()
        val owner = fragment.viewLifecycleOwner
        PermissionRequester.request(fragment.requireActivity(), listOf(Manifest.permission.CAMERA), {
            bindGranted(context, owner, previewSurfaceProvider)
        }, {})
    }

    private fun bindGranted(context: Context, owner: LifecycleOwner, previewSurfaceProvider: Preview.SurfaceProvider) {
        runCatching {
            val future = ProcessCameraProvider.getInstance(context)
            // The listener runs on the main thread, where CameraX expects bindToLifecycle.
            // future.get() does not block here, since the listener fires once the provider is
            // ready.
            future.addListener({
                runCatching {
                    val preview = Preview.Builder().build()
                    preview.setSurfaceProvider(previewSurfaceProvider)
                    future.get().run {
                        // Removes use cases left by an earlier bind before the new preview is
                        // attached.
                        unbindAll()
                        bindToLifecycle(owner, CameraSelector.DEFAULT_BACK_CAMERA, preview)
                    }
                }
            }, ContextCompat.getMainExecutor(context))
        }
    }
}
