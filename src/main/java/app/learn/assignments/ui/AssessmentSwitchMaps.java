/*
 * Builds lookup tables that turn a QuestionType or an AssessmentStatus constant, indexed by its
 * ordinal, into a small case number. Each array is sized to its enum's constant count, so any
 * constant not written here keeps Java's default of 0.
 */
package app.learn.assignments.ui;

import com.oracle.cloud.hcm.mobile.learnnative.LearnAssessmentActivity;
import com.oracle.cloud.hcm.mobile.model.QuestionType;

public final class AssessmentSwitchMaps {
    /**
     * Only this first table is created in its field initializer. The others are allocated inside
     * the static block just before their first write, and each is assigned once.
     */
    public static final int[] $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType = new int[QuestionType.values().length];
    public static final int[] $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType$;
    public static final int[] $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType$$;
    public static final int[] $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType$$$;
    public static final int[] $SwitchMap$com$oracle$cloud$hcm$mobile$learnnative$LearnAssessmentActivity$EligibilityResult;

    static {
        // The first and second tables share one layout: OneChoice 1, MultChoice 2, Text 3.
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType[QuestionType.OneChoice.ordinal()] = 1;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType[QuestionType.MultChoice.ordinal()] = 2;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType[QuestionType.Text.ordinal()] = 3;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType$ = new int[QuestionType.values().length];
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType$[QuestionType.OneChoice.ordinal()] = 1;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType$[QuestionType.MultChoice.ordinal()] = 2;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType$[QuestionType.Text.ordinal()] = 3;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType$$ = new int[QuestionType.values().length];
        // This table lists Text first, so Text maps to 1, MultChoice to 2, and OneChoice is never
        // written and reads 0.
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType$$[QuestionType.Text.ordinal()] = 1;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType$$[QuestionType.MultChoice.ordinal()] = 2;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType$$$ = new int[QuestionType.values().length];
        // Text is not written in this table, so it reads 0.
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType$$$[QuestionType.OneChoice.ordinal()] = 1;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType$$$[QuestionType.MultChoice.ordinal()] = 2;
        // This table is sized and indexed by LearnAssessmentActivity.AssessmentStatus ordinals. It
        // maps Success to 1, FutureEligible to 2 and NotEligible to 3.
        $SwitchMap$com$oracle$cloud$hcm$mobile$learnnative$LearnAssessmentActivity$EligibilityResult = new int[LearnAssessmentActivity.AssessmentStatus.values().length];
        $SwitchMap$com$oracle$cloud$hcm$mobile$learnnative$LearnAssessmentActivity$EligibilityResult[LearnAssessmentActivity.AssessmentStatus.Success.ordinal()] = 1;
        $SwitchMap$com$oracle$cloud$hcm$mobile$learnnative$LearnAssessmentActivity$EligibilityResult[LearnAssessmentActivity.AssessmentStatus.FutureEligible.ordinal()] = 2;
        $SwitchMap$com$oracle$cloud$hcm$mobile$learnnative$LearnAssessmentActivity$EligibilityResult[LearnAssessmentActivity.AssessmentStatus.NotEligible.ordinal()] = 3;
    }
}
