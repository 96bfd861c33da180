package helpers

import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import com.oracle.cloud.hcm.mobile.ScanQRActivity
import com.oracle.cloud.hcm.mobile.app.MyApp

/** Takes the first QR code the camera sees as the scan result and closes the scanner. */
class BarcodeCallback(private val activity: ScanQRActivity) : Detector.Processor<Barcode> {
    override fun receiveDetections(detections: Detector.Detections<Barcode>) {
        val codes = detections.detectedItems
        if (codes.size() > 0) {
            MyApp.getInstance().scanResult = codes.valueAt(0).displayValue
            activity.finish()
        }
    }

    override fun release() {
    }
}
