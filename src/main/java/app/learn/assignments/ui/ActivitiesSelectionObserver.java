/*
 * Copies each received Boolean into the activity's isProcessingActivitiesJSON, the flag that
 * ActivitiesListObserver checks before it redraws the list.
 */
package app.learn.assignments.ui;

import kotlin.jvm.internal.Intrinsics;
import com.oracle.cloud.hcm.mobile.learnnative.MFLearnOutstandingActivitiesListActivity;

public final class ActivitiesSelectionObserver<T> implements m0.n.u {
    public final MFLearnOutstandingActivitiesListActivity activity;

    public ActivitiesSelectionObserver(MFLearnOutstandingActivitiesListActivity mFLearnOutstandingActivitiesListActivity) {
        this.activity = mFLearnOutstandingActivitiesListActivity;
    }

    @Override
    public void a(Object obj) {
        // A null value throws in the Kotlin expression check, so this observer never writes the
        // flag from a null.
        Boolean bool = (Boolean) obj;
        MFLearnOutstandingActivitiesListActivity mFLearnOutstandingActivitiesListActivity = this.activity;
        Intrinsics.checkExpressionValueIsNotNull(bool, "it");
        mFLearnOutstandingActivitiesListActivity.isProcessingActivitiesJSON = bool.booleanValue();
    }
}
