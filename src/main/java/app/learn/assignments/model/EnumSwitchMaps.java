/*
 * Lookup tables for AssignmentStatus (two of them), LaunchType and RecordStatus. Each table maps a
 * constant's ordinal to a case number, filled once when the class loads, for use with int
 * switches. Constants a table does not assign read 0.
 */
package app.learn.assignments.model;

import com.oracle.cloud.hcm.mobile.model.AssignmentStatus;
import com.oracle.cloud.hcm.mobile.model.LaunchType;
import com.oracle.cloud.hcm.mobile.model.RecordStatus;

public final class EnumSwitchMaps {
    /**
     * The first AssignmentStatus table knows only RecInProgress (1) and RecNotStarted (2).
     */
    public static final int[] $SwitchMap$com$oracle$cloud$hcm$mobile$model$AssignmentStatus = new int[AssignmentStatus.values().length];
    public static final int[] $SwitchMap$com$oracle$cloud$hcm$mobile$model$AssignmentStatus$;
    public static final int[] $SwitchMap$com$oracle$cloud$hcm$mobile$model$LaunchType;
    public static final int[] $SwitchMap$com$oracle$cloud$hcm$mobile$model$RecordStatus;

    static {
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$AssignmentStatus[AssignmentStatus.RecInProgress.ordinal()] = 1;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$AssignmentStatus[AssignmentStatus.RecNotStarted.ordinal()] = 2;
        // The second AssignmentStatus table numbers RecActive 1, RecContentComplete 2 and
        // RecNotStarted 3. RecNotStarted therefore has a different number in each table, and the
        // two tables cannot be swapped.
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$AssignmentStatus$ = new int[AssignmentStatus.values().length];
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$AssignmentStatus$[AssignmentStatus.RecActive.ordinal()] = 1;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$AssignmentStatus$[AssignmentStatus.RecContentComplete.ordinal()] = 2;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$AssignmentStatus$[AssignmentStatus.RecNotStarted.ordinal()] = 3;
        // LaunchType: Play, Resume and Start map to 1, 2 and 3.
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$LaunchType = new int[LaunchType.values().length];
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$LaunchType[LaunchType.Play.ordinal()] = 1;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$LaunchType[LaunchType.Resume.ordinal()] = 2;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$LaunchType[LaunchType.Start.ordinal()] = 3;
        // RecordStatus: Overdue, Upcoming and Completed map to 1, 2 and 3.
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$RecordStatus = new int[RecordStatus.values().length];
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$RecordStatus[RecordStatus.Overdue.ordinal()] = 1;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$RecordStatus[RecordStatus.Upcoming.ordinal()] = 2;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$RecordStatus[RecordStatus.Completed.ordinal()] = 3;
    }
}
