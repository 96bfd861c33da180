// Stands in for androidx.core.view.AccessibilityDelegateCompat under its shortened name m0.h.n.a:
// c_3 = DEFAULT_DELEGATE, a_4 = the original delegate, a = onInitializeAccessibilityNodeInfo.
package m0.h.n;

import android.view.View;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public class a extends AccessibilityDelegateCompat {
    public static final View.AccessibilityDelegate c_3 = new View.AccessibilityDelegate();
    public final View.AccessibilityDelegate a_4;

    public a(View.AccessibilityDelegate originalDelegate) {
        super(originalDelegate);
        a_4 = originalDelegate;
    }

    public void a(View host, m0.h.n.z.b info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        // Routes through the overridable a; the library passes the node straight to its original
        // delegate.
        a(host, new m0.h.n.z.b(info.unwrap()));
    }
}
