// Stands in for androidx.drawerlayout.widget.DrawerLayout under its shortened name m0.k.d.a; only its
// nested SimpleDrawerListener (h, with a = onDrawerSlide) is used.
package m0.k.d;

import android.view.View;
import androidx.drawerlayout.widget.DrawerLayout;

public final class a {
    public abstract static class h extends DrawerLayout.SimpleDrawerListener {
        public abstract void a(View drawerView, float slideOffset);

        @Override
        public void onDrawerSlide(View drawerView, float slideOffset) {
            a(drawerView, slideOffset);
        }
    }
}
