// Stands in for androidx.core.content.ContextCompat under its shortened name m0.h.f.a:
// a = getColor, c = getDrawable.
package m0.h.f;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;

public class a extends ContextCompat {
    public static int a(Context context, int id) {
        return getColor(context, id);
    }

    public static Drawable c(Context context, int id) {
        return getDrawable(context, id);
    }
}
