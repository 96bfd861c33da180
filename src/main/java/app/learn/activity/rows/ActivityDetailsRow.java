/*
 * Builds the details row for an activity screen from a LearnActivity. The constructor stores the
 * description, using an empty string when it is null. When a duration string is present, it also
 * adds an effort entry to subDetailsList. The companion's buildRows creates that row and checks
 * both fields to choose between returning emptyRows and returning a section header followed by the
 * row. showMoreExpanded starts false and changes only through its setter.
 */
package app.learn.activity.rows;

import app.animation.Labels;
import app.animation.ViewUtils;
import app.learn.assignments.model.LearnActivity;
import com.oracle.cloud.hcm.mobile.model.LearningDurationUnit;
import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.List;

public final class ActivityDetailsRow extends ActivityRow {
    public final String descriptionText;
    public boolean showMoreExpanded;
    public ArrayList<Pair<String,String>> subDetailsList;
    public static final ActivityDetailsCompanion Companion = new ActivityDetailsCompanion(null);

    public ActivityDetailsRow(LearnActivity learn_activity) {
        super(RowType.ActivityDetails);
        String description = learn_activity.getDescription();
        this.descriptionText = description == null ? "" : description;
        this.subDetailsList = new ArrayList<>();
        this.subDetailsList.clear();
        String duration = learn_activity.getDuration();
        LearningDurationUnit durationUnit = learn_activity.getDurationUnit();
        // Only a non-empty duration adds an entry, so a null or "" duration leaves subDetailsList
        // empty. A non-numeric duration makes Double.parseDouble throw NumberFormatException out
        // of the constructor.
        if (duration != null && duration.length() > 0) {
            // rounded value followed by the unit label with its count placeholder removed
            String effortText = new StringBuilder().append(ViewUtils.round(Double.parseDouble(duration), 2).toString()).append(' ').append(o.g0.m.a(durationUnit.getLabel(), "{COUNT}", "", false, 4)).toString();
            d.d.a.b.d.l.o_2.a(this.subDetailsList, Labels.INSTANCE.getActivityEffort(), effortText);
        }
    }

    public static final class ActivityDetailsCompanion {
        public ActivityDetailsCompanion(DefaultConstructorMarker marker) {
        }

        public List<Object> buildRows(LearnActivity learn_activity) {
            ActivityDetailsRow activity_details_row = new ActivityDetailsRow(learn_activity);
            List<Object> emptyRows = o.w.n.f;
            // no section at all when there is nothing to show
            if (activity_details_row.descriptionText.length() == 0 && activity_details_row.subDetailsList.isEmpty()) {
                return emptyRows;
            }
            // Passing null with flag 2 makes SectionRow take RowType.Section, so the header comes
            // ahead of the details row.
            return d.d.a.b.d.l.o_2.a(new ActivityRow[]{new SectionRow(Labels.INSTANCE.getLabel("activity_details"), null, 2),
                    activity_details_row});
        }
    }

    public final void setShowMoreExpanded(boolean show_more_expanded) {
        this.showMoreExpanded = show_more_expanded;
    }

}
