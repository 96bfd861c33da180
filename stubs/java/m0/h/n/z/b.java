// Stands in for androidx.core.view.accessibility.AccessibilityNodeInfoCompat under its shortened name
// m0.h.n.z.b: field a = the wrapped AccessibilityNodeInfo.
package m0.h.n.z;

import android.view.accessibility.AccessibilityNodeInfo;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public class b extends AccessibilityNodeInfoCompat {
    public final AccessibilityNodeInfo a;

    public b(AccessibilityNodeInfo info) {
        super(info);
        a = info;
    }
}
