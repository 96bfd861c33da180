/*
 * Click callback for the two segment tabs on the assignments list: mode 0 selects the first tab
 * and filters to Required assignments, and mode 1 selects the second tab and filters to Voluntary.
 * Each mode restyles both tabs, making the chosen one bold with the selected color and the other
 * plain with the normal color, then gives the new AssignmentType to the view model's filter
 * delegate. A null clicked View, or any other mode, throws.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.oracle.cloud.hcm.mobile.learnnative.LearnAssignmentsListActivity;
import com.oracle.cloud.hcm.mobile.model.AssignmentType;

import app.ui.ViewIds;

/**
 * activity is cast to LearnAssignmentsListActivity on each use; mode is fixed by the constructor.
 */
public final class SegmentSwitchHandler extends Lambda implements o.c0.b.l {
    public final int mode;
    public final Object activity;

    @Override
    public final Object a(Object it) {
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                if ((View) it == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
                // Both tabs are restyled on every click, so the previous selection is cleared
                // without tracking which tab was active.
                TextView textView = (TextView) ((LearnAssignmentsListActivity) this.activity).findCachedView(ViewIds.secondSegment);
                if (textView != null) {
                    textView.setTypeface(Typeface.DEFAULT_BOLD);
                }
                ((TextView) ((LearnAssignmentsListActivity) this.activity).findCachedView(ViewIds.secondSegment)).setTextColor(LearnAssignmentsListActivity.getTabSelectedColor((LearnAssignmentsListActivity) this.activity));
                TextView textView2 = (TextView) ((LearnAssignmentsListActivity) this.activity).findCachedView(ViewIds.firstSegment);
                if (textView2 != null) {
                    textView2.setTypeface(Typeface.DEFAULT);
                }
                ((TextView) ((LearnAssignmentsListActivity) this.activity).findCachedView(ViewIds.firstSegment)).setTextColor(LearnAssignmentsListActivity.getTabNormalColor((LearnAssignmentsListActivity) this.activity));
                // This mirrors the Required branch of mode 0; the two modes differ only in which
                // tab is bold and which type is set.
                LearnAssignmentsListActivity.getViewModel((LearnAssignmentsListActivity) this.activity).getFilterDelegate().setAssignmentType(AssignmentType.Voluntary);
                return Unit.INSTANCE;
            }
            throw null;
        } else if ((View) it != null) {
            TextView textView3 = (TextView) ((LearnAssignmentsListActivity) this.activity).findCachedView(ViewIds.firstSegment);
            if (textView3 != null) {
                textView3.setTypeface(Typeface.DEFAULT_BOLD);
            }
            ((TextView) ((LearnAssignmentsListActivity) this.activity).findCachedView(ViewIds.firstSegment)).setTextColor(LearnAssignmentsListActivity.getTabSelectedColor((LearnAssignmentsListActivity) this.activity));
            TextView textView4 = (TextView) ((LearnAssignmentsListActivity) this.activity).findCachedView(ViewIds.secondSegment);
            if (textView4 != null) {
                textView4.setTypeface(Typeface.DEFAULT);
            }
            ((TextView) ((LearnAssignmentsListActivity) this.activity).findCachedView(ViewIds.secondSegment)).setTextColor(LearnAssignmentsListActivity.getTabNormalColor((LearnAssignmentsListActivity) this.activity));
            LearnAssignmentsListActivity.getViewModel((LearnAssignmentsListActivity) this.activity).getFilterDelegate().setAssignmentType(AssignmentType.Required);
            return Unit.INSTANCE;
        } else {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
    }

    public SegmentSwitchHandler(int i, Object obj) {
        super(1);
        this.mode = i;
        this.activity = obj;
    }
}
