package app.animation;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class ClickActionDelegate extends m0.h.n.a {

  public ClickActionDelegate() {
    super(m0.h.n.a.c_3);
  }

  // Reports the host as clickable to accessibility services
  @Override
  public void a(View host, m0.h.n.z.b info) {
    if (host == null) {
      o.c0.c.i.a("host");
      throw null;
    }
    if (info == null) {
      o.c0.c.i.a("info");
      throw null;
    }
    // The default node info is filled first, so the click action is added on top of it.
    a_4.onInitializeAccessibilityNodeInfo(host, info.a);
    info.a.addAction(AccessibilityNodeInfo.ACTION_CLICK);
  }


}
