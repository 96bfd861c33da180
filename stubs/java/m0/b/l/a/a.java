// Stands in for androidx.appcompat.content.res.AppCompatResources under its shortened name m0.b.l.a.a:
// c = getDrawable.
package m0.b.l.a;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.appcompat.content.res.AppCompatResources;

public final class a {
    public static Drawable c(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
