/*
 * Creates a video row that holds the LearnActivity and a description label read under the
 * watch_the_completed_video key.
 */
package app.learn.activity.rows;

import app.animation.Labels;
import app.learn.assignments.model.LearnActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;

public final class ActivityVideoRow extends ActivityRow {
    public String descriptionText;
    public final LearnActivity learnActivity;
    public static final ActivityVideoCompanion Companion = new ActivityVideoCompanion(null);

    public static final class ActivityVideoCompanion {
        public ActivityVideoCompanion(DefaultConstructorMarker marker) {
        }

        /**
         * Unlike the details and summary companions, this adds no SectionRow: the array passed on
         * holds just the one new video row. The activity is used without any check.
         */
        public ArrayList<ActivityVideoRow> buildRows(LearnActivity learn_activity_obj) {
            return d.d.a.b.d.l.o_2.a(new ActivityVideoRow[]{new ActivityVideoRow(learn_activity_obj)});
        }
    }

    public ActivityVideoRow(LearnActivity learn_activity) {
        super(RowType.ActivityVideo);
        this.learnActivity = learn_activity;
        this.descriptionText = Labels.INSTANCE.getLabel("watch_the_completed_video");
    }

}
