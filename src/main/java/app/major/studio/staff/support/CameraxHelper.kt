/*
 * start must run first. It waits for the camera provider, then, on the main thread, builds the
 * preview and capture use cases from the given builders and binds both to the back camera for the
 * fragment's view lifecycle. takePhoto saves each shot to a new file in the cache directory. It
 * reports the result through onSuccessCapture or onErrorCapture on the main thread.
 */
package app.major.studio.staff.support

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.io.File

/**
 * Binds a CameraX preview and still capture to a fragment and saves each photo to a file in its cache.
 */
class CameraxHelper(
    private val fragment: Fragment,
    private val previewView: PreviewView,
    private val onSuccessCapture: (File) -> Unit,
    private val previewBuilder: Preview.Builder,
    private val imageBuilder: ImageCapture.Builder,
    private val onErrorCapture: (ImageCaptureException) -> Unit
) {
    /**
     * Stays null until start's listener has run.
     */
    private var imageCapture: ImageCapture? = null

    fun start() {
        val context = fragment.requireContext()
        val future = ProcessCameraProvider.getInstance(context)
        future.addListener({
            // Does not block, because the listener runs only after the future completes; it throws
            // if setting up the provider failed.
            val provider = future.get()
            val preview = previewBuilder.build().also { it.setSurfaceProvider(previewView.surfaceProvider) }
            imageCapture = imageBuilder.build()
            // Unbinding earlier use cases first lets a repeated start rebind fresh ones.
            provider.unbindAll()
            provider.bindToLifecycle(fragment.viewLifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageCapture)
        }, ContextCompat.getMainExecutor(context))
    }

    fun takePhoto() {
        // Until start's listener completes, a call does nothing and no callback fires.
        val capture = imageCapture ?: return
        // Each file is named after the current time in milliseconds with a .jpg ending.
        val file = File(fragment.requireContext().cacheDir, "${System.currentTimeMillis()}.jpg")
        capture.takePicture(ImageCapture.OutputFileOptions.Builder(file).build(),
            ContextCompat.getMainExecutor(fragment.requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(output: ImageCapture.OutputFileResults) = onSuccessCapture(file)
                override fun onError(exception: ImageCaptureException) = onErrorCapture(exception)
            })
    }
}
