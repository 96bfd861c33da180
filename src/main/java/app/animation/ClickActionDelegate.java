/*
 * Accessibility delegate that passes the host and the wrapped node info.a to
 * onInitializeAccessibilityNodeInfo on a_4, then adds ACTION_CLICK to the same node.
 */
package app.animation;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class ClickActionDelegate extends m0.h.n.a {

  public ClickActionDelegate() {
    super(m0.h.n.a.c_3);
  }

  // Reports the host as clickable to accessibility services
  @Override
  public void a(View host, m0.h.n.z.b info) {
    // A null host or info fails with Kotlin's null-parameter error before any node is touched.
    if (host == null) {
      Intrinsics.checkNotNullParameter(null, "host");
      throw null;
    }
    if (info == null) {
      Intrinsics.checkNotNullParameter(null, "info");
      throw null;
    }
    a_4.onInitializeAccessibilityNodeInfo(host, info.a);
    // Added after the call above, so the click action joins whatever that call already put on the
    // node.
    info.a.addAction(AccessibilityNodeInfo.ACTION_CLICK);
  }


}
