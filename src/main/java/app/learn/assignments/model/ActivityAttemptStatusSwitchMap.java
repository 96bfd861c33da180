/*
 * Four lookup tables turn an ActivityAttemptStatus constant into a small case number, for code
 * that branches on the status with a switch over plain ints. Each array has one slot per enum
 * constant and is indexed by ordinal(). The static block fills every table once, when the class is
 * first loaded, so readers only index into them. Any constant a table does not assign keeps Java's
 * default 0, which matches no numbered case.
 */
package app.learn.assignments.model;

import com.oracle.cloud.hcm.mobile.model.ActivityAttemptStatus;

public final class ActivityAttemptStatusSwitchMap {
    /**
     * First table: Completed is 1, Incomplete is 2 and NotCompleted is 3. Every other status, such
     * as NotStarted, reads 0.
     */
    public static final int[] $SwitchMap$com$oracle$cloud$hcm$mobile$model$ActivityAttemptStatus = new int[ActivityAttemptStatus.values().length];
    /**
     * These three finals are blank here and get their arrays in the static block. A static final
     * must be assigned exactly once before class initialization ends.
     */
    public static final int[] $SwitchMap$com$oracle$cloud$hcm$mobile$model$ActivityAttemptStatus$;
    public static final int[] $SwitchMap$com$oracle$cloud$hcm$mobile$model$ActivityAttemptStatus$$;
    public static final int[] $SwitchMap$com$oracle$cloud$hcm$mobile$model$ActivityAttemptStatus$$$;

    static {
        // Slots are found through ordinal() at load time, so reordering the enum's constants still
        // gives each one the same case number.
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$ActivityAttemptStatus[ActivityAttemptStatus.Completed.ordinal()] = 1;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$ActivityAttemptStatus[ActivityAttemptStatus.Incomplete.ordinal()] = 2;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$ActivityAttemptStatus[ActivityAttemptStatus.NotCompleted.ordinal()] = 3;
        // Second table: five cases, adding Exempted and Withdrawn. For example, the slot at
        // Withdrawn.ordinal() holds 3, while in the first table that slot holds 0.
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$ActivityAttemptStatus$ = new int[ActivityAttemptStatus.values().length];
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$ActivityAttemptStatus$[ActivityAttemptStatus.Completed.ordinal()] = 1;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$ActivityAttemptStatus$[ActivityAttemptStatus.Exempted.ordinal()] = 2;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$ActivityAttemptStatus$[ActivityAttemptStatus.Withdrawn.ordinal()] = 3;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$ActivityAttemptStatus$[ActivityAttemptStatus.Incomplete.ordinal()] = 4;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$ActivityAttemptStatus$[ActivityAttemptStatus.NotCompleted.ordinal()] = 5;
        // Third table numbers NotStarted, NotCompleted, InProgress, Completed, Exempted and
        // Incomplete as 1 to 6. Withdrawn is not listed, so it reads 0.
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$ActivityAttemptStatus$$ = new int[ActivityAttemptStatus.values().length];
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$ActivityAttemptStatus$$[ActivityAttemptStatus.NotStarted.ordinal()] = 1;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$ActivityAttemptStatus$$[ActivityAttemptStatus.NotCompleted.ordinal()] = 2;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$ActivityAttemptStatus$$[ActivityAttemptStatus.InProgress.ordinal()] = 3;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$ActivityAttemptStatus$$[ActivityAttemptStatus.Completed.ordinal()] = 4;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$ActivityAttemptStatus$$[ActivityAttemptStatus.Exempted.ordinal()] = 5;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$ActivityAttemptStatus$$[ActivityAttemptStatus.Incomplete.ordinal()] = 6;
        // Fourth table holds the same six pairs as the third, but in its own array, so writing
        // into one does not change the other.
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$ActivityAttemptStatus$$$ = new int[ActivityAttemptStatus.values().length];
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$ActivityAttemptStatus$$$[ActivityAttemptStatus.NotStarted.ordinal()] = 1;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$ActivityAttemptStatus$$$[ActivityAttemptStatus.NotCompleted.ordinal()] = 2;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$ActivityAttemptStatus$$$[ActivityAttemptStatus.InProgress.ordinal()] = 3;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$ActivityAttemptStatus$$$[ActivityAttemptStatus.Completed.ordinal()] = 4;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$ActivityAttemptStatus$$$[ActivityAttemptStatus.Exempted.ordinal()] = 5;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$ActivityAttemptStatus$$$[ActivityAttemptStatus.Incomplete.ordinal()] = 6;
    }
}
