/*
 * Builds two lookup tables indexed by ordinal. LearningItemType Video, ELearning, Offering and
 * Course map to 1 through 4; RecordStatus Overdue and Upcoming map to 1 and 2. Any constant not
 * written keeps 0.
 */
package app.learn.assignments.ui;

import com.oracle.cloud.hcm.mobile.model.LearningItemType;
import com.oracle.cloud.hcm.mobile.model.RecordStatus;

public final class LearningSwitchMaps {
    public static final int[] $SwitchMap$com$oracle$cloud$hcm$mobile$model$LearningItemType = new int[LearningItemType.values().length];
    public static final int[] $SwitchMap$com$oracle$cloud$hcm$mobile$model$RecordStatus;

    static {
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$LearningItemType[LearningItemType.Video.ordinal()] = 1;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$LearningItemType[LearningItemType.ELearning.ordinal()] = 2;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$LearningItemType[LearningItemType.Offering.ordinal()] = 3;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$LearningItemType[LearningItemType.Course.ordinal()] = 4;
        // The second table is allocated in the static block, after the first table's field
        // initializer, so both exist once the class is initialized.
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$RecordStatus = new int[RecordStatus.values().length];
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$RecordStatus[RecordStatus.Overdue.ordinal()] = 1;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$RecordStatus[RecordStatus.Upcoming.ordinal()] = 2;
    }
}
