/*
 * Holds seven lookup tables from QuestionType ordinals to switch case numbers, all built once when
 * the class loads. Each table has its own numbering. Some cover Text, OneChoice and MultChoice,
 * others only OneChoice and MultChoice, and a constant a table does not list maps to 0. Every
 * array is sized to the number of QuestionType values.
 */
package app.learn.assignments.ui;

import com.oracle.cloud.hcm.mobile.model.QuestionType;

public final class QuestionTypeSwitchMap2 {
    /**
     * First table: Text 1, OneChoice 2, MultChoice 3.
     */
    public static final int[] $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType = new int[QuestionType.values().length];
    /**
     * These finals have no initializer, and the static block below assigns each of them exactly
     * once, as Java requires for static final fields.
     */
    public static final int[] $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType$;
    public static final int[] $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType$$;
    public static final int[] $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType$$$;
    public static final int[] $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType$$$$;
    public static final int[] $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType$$$$$;
    public static final int[] $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType$$$$$$;

    static {
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType[QuestionType.Text.ordinal()] = 1;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType[QuestionType.OneChoice.ordinal()] = 2;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType[QuestionType.MultChoice.ordinal()] = 3;
        // The tables with one, two and three trailing $ are identical: OneChoice 1, MultChoice 2,
        // and Text left at 0.
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType$ = new int[QuestionType.values().length];
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType$[QuestionType.OneChoice.ordinal()] = 1;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType$[QuestionType.MultChoice.ordinal()] = 2;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType$$ = new int[QuestionType.values().length];
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType$$[QuestionType.OneChoice.ordinal()] = 1;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType$$[QuestionType.MultChoice.ordinal()] = 2;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType$$$ = new int[QuestionType.values().length];
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType$$$[QuestionType.OneChoice.ordinal()] = 1;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType$$$[QuestionType.MultChoice.ordinal()] = 2;
        // The four-$ table repeats the first table's numbering.
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType$$$$ = new int[QuestionType.values().length];
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType$$$$[QuestionType.Text.ordinal()] = 1;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType$$$$[QuestionType.OneChoice.ordinal()] = 2;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType$$$$[QuestionType.MultChoice.ordinal()] = 3;
        // The last two tables put Text last (OneChoice 1, MultChoice 2, Text 3). A Text question
        // is case 1 in the first table but case 3 here, so each table has to be paired with the
        // switch written for its numbering.
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType$$$$$ = new int[QuestionType.values().length];
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType$$$$$[QuestionType.OneChoice.ordinal()] = 1;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType$$$$$[QuestionType.MultChoice.ordinal()] = 2;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType$$$$$[QuestionType.Text.ordinal()] = 3;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType$$$$$$ = new int[QuestionType.values().length];
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType$$$$$$[QuestionType.OneChoice.ordinal()] = 1;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType$$$$$$[QuestionType.MultChoice.ordinal()] = 2;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType$$$$$$[QuestionType.Text.ordinal()] = 3;
    }
}
