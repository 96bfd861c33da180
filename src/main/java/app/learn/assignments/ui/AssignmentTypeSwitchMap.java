/*
 * Lookup table that maps each AssignmentType ordinal to a case number for switch statements:
 * Voluntary 1, Recommended 2, Required 3, All 4. The array is sized to the enum's value count, so
 * any constant not listed maps to 0.
 */
package app.learn.assignments.ui;

import com.oracle.cloud.hcm.mobile.model.AssignmentType;

public final class AssignmentTypeSwitchMap {
    public static final int[] $SwitchMap$com$oracle$cloud$hcm$mobile$model$AssignmentType = new int[AssignmentType.values().length];

    static {
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$AssignmentType[AssignmentType.Voluntary.ordinal()] = 1;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$AssignmentType[AssignmentType.Recommended.ordinal()] = 2;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$AssignmentType[AssignmentType.Required.ordinal()] = 3;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$AssignmentType[AssignmentType.All.ordinal()] = 4;
    }
}
