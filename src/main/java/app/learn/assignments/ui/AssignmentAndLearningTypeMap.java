/*
 * Builds two int tables indexed by enum ordinal, one over AssignmentType and one over
 * LearningItemType, each giving a listed constant a case number starting at 1. Both are filled
 * once, in the static initializer, when the class loads.
 */
package app.learn.assignments.ui;

import com.oracle.cloud.hcm.mobile.model.AssignmentType;
import com.oracle.cloud.hcm.mobile.model.LearningItemType;

// Ordinal lookup tables used by switch statements over AssignmentType and LearningItemType.
public final class AssignmentAndLearningTypeMap {
    /**
     * Sized by values().length so every ordinal is a valid index; any constant not listed below
     * keeps Java's default 0.
     */
    public static final int[] $SwitchMap$com$oracle$cloud$hcm$mobile$model$AssignmentType = new int[AssignmentType.values().length];
    public static final int[] $SwitchMap$com$oracle$cloud$hcm$mobile$model$LearningItemType;

    static {
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$AssignmentType[AssignmentType.Voluntary.ordinal()] = 1;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$AssignmentType[AssignmentType.Recommended.ordinal()] = 2;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$AssignmentType[AssignmentType.Required.ordinal()] = 3;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$AssignmentType[AssignmentType.All.ordinal()] = 4;
        // This field is final with no initializer, so it must be assigned exactly once in this
        // block, and before its entries are written.
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$LearningItemType = new int[LearningItemType.values().length];
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$LearningItemType[LearningItemType.Video.ordinal()] = 1;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$LearningItemType[LearningItemType.ELearning.ordinal()] = 2;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$LearningItemType[LearningItemType.Course.ordinal()] = 3;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$LearningItemType[LearningItemType.Offering.ordinal()] = 4;
    }
}
