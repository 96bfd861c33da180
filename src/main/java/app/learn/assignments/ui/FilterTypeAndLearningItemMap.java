/*
 * Builds two ordinal-indexed int tables: one over AssignmentCategory with seven entries numbered 1
 * to 7, and one over LearningItemType with five entries numbered 1 to 5. Each constant's ordinal
 * slot holds its case number, and slots for unlisted constants keep 0. This LearningItemType table
 * lists Specialization and NonCatalog, while the one in AssignmentAndLearningTypeMap lists
 * Offering.
 */
package app.learn.assignments.ui;

import com.oracle.cloud.hcm.mobile.model.LearningItemType;

// Ordinal lookup tables used by switch statements over AssignmentCategory and LearningItemType.
public final class FilterTypeAndLearningItemMap {
    /**
     * This field is initialized at its declaration, which runs before the static block in textual
     * order, so the block can write into it.
     */
    public static final int[] $SwitchMap$app$learn$assignments$ui$AssignmentCategory = new int[AssignmentCategory.values().length];
    public static final int[] $SwitchMap$com$oracle$cloud$hcm$mobile$model$LearningItemType;

    static {
        $SwitchMap$app$learn$assignments$ui$AssignmentCategory[AssignmentCategory.CURRENT.ordinal()] = 1;
        $SwitchMap$app$learn$assignments$ui$AssignmentCategory[AssignmentCategory.PAST.ordinal()] = 2;
        $SwitchMap$app$learn$assignments$ui$AssignmentCategory[AssignmentCategory.LEARNING_HOURS.ordinal()] = 3;
        $SwitchMap$app$learn$assignments$ui$AssignmentCategory[AssignmentCategory.OVERDUE.ordinal()] = 4;
        $SwitchMap$app$learn$assignments$ui$AssignmentCategory[AssignmentCategory.REQUIRED.ordinal()] = 5;
        $SwitchMap$app$learn$assignments$ui$AssignmentCategory[AssignmentCategory.PENDING_APPROVAL.ordinal()] = 6;
        $SwitchMap$app$learn$assignments$ui$AssignmentCategory[AssignmentCategory.ALL.ordinal()] = 7;
        // Being final without an initializer, this table is created here before its entries are
        // set.
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$LearningItemType = new int[LearningItemType.values().length];
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$LearningItemType[LearningItemType.Video.ordinal()] = 1;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$LearningItemType[LearningItemType.ELearning.ordinal()] = 2;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$LearningItemType[LearningItemType.Course.ordinal()] = 3;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$LearningItemType[LearningItemType.Specialization.ordinal()] = 4;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$LearningItemType[LearningItemType.NonCatalog.ordinal()] = 5;
    }
}
