/*
 * Requests the storage or media permissions that suit the device's Android version through Dexter
 * and reports the outcome to a caller-supplied PermissionListener. requestStoragePermission gets
 * its permission set from storagePermissions, lets Dexter run the system prompts, and maps the
 * resulting report onto one of the listener's two callbacks.
 */
package app.major.studio.utils

import android.Manifest
import android.content.Context
import android.os.Build
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

object PermissionUtils {

    var storage_permissions =  arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )


    var storage_permissions_33 = arrayOf(
        Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_MEDIA_VIDEO,
    )





    private fun storagePermissions(): Array<String> {
        // API 33 (TIRAMISU) and up ask for the media-specific read permissions, and older releases
        // ask for the external storage pair; an API 32 device, for example, is asked for
        // WRITE_EXTERNAL_STORAGE and READ_EXTERNAL_STORAGE.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            storage_permissions_33
        } else {
            storage_permissions
        }
    }



    fun requestStoragePermission(
        context: Context?,
        listener: PermissionListener?
    ) {
        Dexter.withContext(context)
            .withPermissions(
                *storagePermissions()
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    // At most one callback fires, and "all granted" is checked first; if some
                    // permissions were denied but none permanently, neither callback is called.
                    if (report.areAllPermissionsGranted()) {
                        listener?.areAllPermissionsGranted()
                    } else if (report.isAnyPermissionPermanentlyDenied) {
                        listener?.isAnyPermissionPermanentlyDenied()
                    }
                }

                // Continuing at once skips any custom rationale and lets the system prompt go
                // ahead.
                override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest>,
                                                                token: PermissionToken) {token.continuePermissionRequest()
                }
            }).check()
    }


    interface PermissionListener {
        fun areAllPermissionsGranted()
        fun isAnyPermissionPermanentlyDenied()
    }

    }
