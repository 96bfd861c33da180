package app.common.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory

/** The image file at path decoded at about width x height (sampled down by powers of two); null when it can't be read. */
fun loadBitmap(path: String, width: Int, height: Int): Bitmap? {
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeFile(path, bounds)
    var sample = 1
    while (bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height) sample *= 2
    return BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
}
