/*
 * A one-argument callback that, for any non-null argument, asks the tutorial activity to navigate
 * to the section it was built with and returns Unit. The argument's value is otherwise ignored.
 */
package tutorial;

import com.oracle.cloud.hcm.mobile.learnnative.tutorial.TutorialDetailsActivity;

import app.learn.assignments.model.TutorialSection;

import o.c0.b.l;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SectionClickAction extends Lambda implements l {
    public final TutorialDetailsActivity activity;
    public final TutorialSection section;

    @Override // o.c0.b.l
    public Object a(Object it) {
        if (it != null) {
            this.activity.navigateToLearningItem(this.section);
            return Unit.INSTANCE;
        }
        // A null argument raises the Kotlin parameter null-check error.
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }

    public SectionClickAction(TutorialDetailsActivity activity, TutorialSection section) {
        super(1);
        this.activity = activity;
        this.section = section;
    }
}
