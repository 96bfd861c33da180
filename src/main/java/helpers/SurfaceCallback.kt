package helpers

import android.Manifest
import android.content.pm.PackageManager
import android.view.SurfaceHolder
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.oracle.cloud.hcm.mobile.ScanQRActivity

/**
 * Starts the camera preview on the scanner's surface once it exists, asking for the camera
 * permission first (request 1001, answered in ScanQRActivity); stops it with the surface.
 */
class SurfaceCallback(private val activity: ScanQRActivity) : SurfaceHolder.Callback {
    override fun surfaceCreated(holder: SurfaceHolder) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            activity.cameraSource.start(holder)
        } else {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), 1001)
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        activity.cameraSource.stop()
    }
}
