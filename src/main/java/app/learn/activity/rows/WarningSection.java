/*
 * Builds the warning row for an activity's detail list. The constructor alone decides whether the
 * warning appears and fills in its title, message, icon and background.
 */
package app.learn.activity.rows;

import com.oracle.cloud.hcm.mobile.R;
import com.oracle.cloud.hcm.mobile.app.MyApp;

import app.animation.Labels;
import app.learn.assignments.model.Assignment;
import app.learn.assignments.model.LearnActivity;
import app.ui.theme.ThemeConfig;

public final class WarningSection extends ActivityRow {
    public final Assignment assignmentObj;
    public int backgroundRes;
    public int iconRes;
    public String message;
    public boolean showWarning;
    public String title;

    public WarningSection(LearnActivity learnActivity, Assignment assignmentObj) {
        super(RowType.Warning);
        this.assignmentObj = assignmentObj;
        // Title and message start empty rather than null. showWarning, iconRes and backgroundRes
        // stay false and 0 unless the warning applies.
        this.title = "";
        this.message = "";
        if (learnActivity.isEvaluation() && learnActivity.getStartedDate() == null) {
            Assignment assignment = this.assignmentObj;
            // The XOR with true negates the test, so this branch runs when the assignment is null
            // or isBlocked returns true. A non-null, unblocked assignment suppresses the warning.
            if ((assignment != null ? !common.helpers.ActionBarHelper.isBlocked(assignment) : false) ^ true) {
                this.showWarning = true;
                this.title = Labels.INSTANCE.getWarning();
                this.message = Labels.INSTANCE.getLabel("evaluations_complete_before_start");
                ThemeConfig theme = MyApp.getInstance().getThemeConfig();
                // Without a theme config the plain icon is shown (the view cannot load a 0 icon).
                this.iconRes = theme != null && theme.isRedwood ? R.drawable.ic_warning_new_redwood : R.drawable.ic_warning_new;
                this.backgroundRes = R.drawable.yellow_warning_background;
            }
        }
    }
}
