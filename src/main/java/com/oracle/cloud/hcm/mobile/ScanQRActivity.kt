/*
 * Shows a live camera preview and scans it for QR codes. onCreate themes the toolbar from the
 * app's theme config, clears the shared scan result, and builds a QR-only barcode detector whose
 * results go to BarcodeCallback. It then builds a camera source that feeds that detector and
 * registers SurfaceCallback on the preview surface. The camera starts only when the request code
 * 1001 permission result reports the camera granted, and onDestroy stops and releases it.
 */
package com.oracle.cloud.hcm.mobile

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.MenuItem
import android.view.SurfaceView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.oracle.cloud.hcm.mobile.app.MyApp
import helpers.BarcodeCallback
import helpers.SurfaceCallback

class ScanQRActivity : AppCompatActivity() {

    lateinit var surfaceView: SurfaceView
    lateinit var cameraSource: CameraSource
    lateinit var barcodeDetector: BarcodeDetector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scanned_barcode)
        setSupportActionBar(findViewById(R.id.toolbarQRPage))
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_left_caret)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeActionContentDescription(resources.getString(R.string.back))
        // Default colour, which the theme config below replaces when it supplies a primaryColor.
        window.statusBarColor = getColor(R.color.brown_toolbar)

        // With no themeConfig the default colours stay, and any null colour field skips only its
        // own step.
        MyApp.getInstance().themeConfig?.let { commonToolbarColor ->
            commonToolbarColor.primaryColor?.toInt()?.let { statusBarColor ->
                window.statusBarColor = statusBarColor
            }
            commonToolbarColor.primaryColor?.toInt()?.let { primaryColor ->
                findViewById<Toolbar>(R.id.toolbarQRPage).setBackgroundColor(primaryColor)
            }
            commonToolbarColor.titleColor?.toInt()?.let { titleColor ->
                findViewById<Toolbar>(R.id.toolbarQRPage).setTitleTextColor(titleColor)
                findViewById<Toolbar>(R.id.toolbarQRPage).navigationIcon?.setTint(titleColor)
            }
        }
        // Reset to empty at the start of each scanning session.
        MyApp.getInstance().scanResult = ""
        surfaceView = findViewById(R.id.cameraSurfaceView)
        barcodeDetector = BarcodeDetector.Builder(this)
            .setBarcodeFormats(Barcode.QR_CODE)
            .build()

        // finish only schedules the close, so the setup below still runs.
        if (!barcodeDetector.isOperational) {
            finish()
        }

        // Each detection result is delivered to BarcodeCallback, which gets this activity.
        barcodeDetector.setProcessor(BarcodeCallback(this))

        // Frames from this camera go into barcodeDetector; building it does not start the camera.
        cameraSource = CameraSource.Builder(this, barcodeDetector)
            .setAutoFocusEnabled(true)
            .build()

        surfaceView.holder?.addCallback(SurfaceCallback(this))

    }
    /**
     * The camera is stopped before it is released.
     */
    override fun onDestroy() {
        super.onDestroy()
        cameraSource.stop()
        cameraSource.release()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow closes the screen, and true marks the event as handled.
            android.R.id.home -> {
               this@ScanQRActivity.finish()

                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
    override fun onPause() {
        super.onPause()// Always call the superclass method first
    }

    override fun onResume() {
        super.onResume()
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            1001 -> {
                // Checks the live permission state instead of reading grantResults.
                if (ContextCompat.checkSelfPermission(
                        this@ScanQRActivity,
                        Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    cameraSource.start(surfaceView.holder)
                } else {
                    // Without camera access there is nothing to scan, so the activity closes after
                    // the notice.
                    Toast.makeText(applicationContext, R.string.permission_denied, Toast.LENGTH_SHORT).show()
                    this@ScanQRActivity.finish()
                }
            }
        }
    }
}
