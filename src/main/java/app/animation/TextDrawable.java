/*
 * Drawable that draws a fixed string centered in its bounds with one Paint set up in the
 * constructor. The constructor scales textSize through TypedValue.applyDimension with the given
 * display metrics, then measures the string once to fix the intrinsic width and height. Alpha and
 * color filter changes go to that same Paint.
 */
package app.animation;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public final class TextDrawable extends Drawable {

  public final String text;
  public final float textSize;
  public final int color;
  public final DisplayMetrics displayMetrics;

  public TextDrawable(String text, float textSize, int color, DisplayMetrics displayMetrics) {
    super();
    if(text == null) {
      Intrinsics.checkNotNullParameter(null, "text");
      throw null;
    } else if(displayMetrics == null) {
      Intrinsics.checkNotNullParameter(null, "displayMetrics");
      throw null;
    } else {
      this.text = text;
      this.textSize = textSize;
      this.color = color;
      this.displayMetrics = displayMetrics;
      // CENTER alignment makes the x passed to drawText the middle of the string, so draw can use
      // bounds.centerX() directly.
      paint = new Paint(1);
      paint.setColor(color);
      paint.setTextAlign(Paint.Align.CENTER);
      paint.setTextSize(TypedValue.applyDimension(2, textSize, displayMetrics));
      // Adding 0.5 before truncating rounds to the nearest pixel; a measured width of 37.6 gives
      // 38.
      textWidth = (int)(paint.measureText(text, 0, text.length()) + 0.5);
      // Passing a null FontMetricsInt returns the font's recommended line spacing, which is used
      // as the intrinsic height.
      textHeight = paint.getFontMetricsInt((Paint.FontMetricsInt)null);
    }
  }

  @Override
  public void draw(Canvas canvas) {
    if(canvas == null) {
      Intrinsics.checkNotNullParameter(null, "canvas");
      throw null;
    } else {
      Rect bounds = this.getBounds();
      // ascent() is negative, so subtracting half of it moves the baseline below the center; for
      // example, an ascent of -20 with a center y of 50 puts the baseline at 60, which roughly
      // centers the glyphs.
      canvas.drawText(this.text, 0, this.text.length(), (float)bounds.centerX(), (float)bounds.centerY() - this.paint.ascent() / 2.0F, this.paint);
    }
  }

  @Override
  public int getIntrinsicWidth() {
    return this.textWidth;
  }

  @Override
  public int getIntrinsicHeight() {
    return this.textHeight;
  }

  @Override
  public void setAlpha(int alpha) {
    this.paint.setAlpha(alpha);
  }

  @Override
  public void setColorFilter(ColorFilter cf) {
    this.paint.setColorFilter(cf);
  }

  @Override
  public int getOpacity() {
    return -3;
  }

  public final Paint paint;
  public final int textWidth;
  public final int textHeight;
}
