/*
 * Builds seven lookup tables from QuestionType ordinals to small case numbers. Each is sized to
 * QuestionType's constant count, so an unlisted constant reads 0. The tables use three different
 * layouts, so the number a constant gets depends on which table is read.
 */
package app.learn.assignments.ui;

import com.oracle.cloud.hcm.mobile.model.QuestionType;

public final class QuestionTypeSwitchMaps {
    /**
     * Only this table is created in its field initializer. The other six are allocated in the
     * static block right before they are filled, and each is assigned once.
     */
    public static final int[] $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType = new int[QuestionType.values().length];
    public static final int[] $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType$;
    public static final int[] $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType$$;
    public static final int[] $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType$$$;
    public static final int[] $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType$$$$;
    public static final int[] $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType$$$$$;
    public static final int[] $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType$$$$$$;

    static {
        // The first table maps Text to 1, OneChoice to 2 and MultChoice to 3.
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType[QuestionType.Text.ordinal()] = 1;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType[QuestionType.OneChoice.ordinal()] = 2;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType[QuestionType.MultChoice.ordinal()] = 3;
        // The second, third and fourth tables map OneChoice to 1 and MultChoice to 2. They never
        // write Text, so Text reads 0 in them.
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType$ = new int[QuestionType.values().length];
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType$[QuestionType.OneChoice.ordinal()] = 1;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType$[QuestionType.MultChoice.ordinal()] = 2;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType$$ = new int[QuestionType.values().length];
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType$$[QuestionType.OneChoice.ordinal()] = 1;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType$$[QuestionType.MultChoice.ordinal()] = 2;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType$$$ = new int[QuestionType.values().length];
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType$$$[QuestionType.OneChoice.ordinal()] = 1;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType$$$[QuestionType.MultChoice.ordinal()] = 2;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType$$$$ = new int[QuestionType.values().length];
        // The fifth table repeats the first table's layout.
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType$$$$[QuestionType.Text.ordinal()] = 1;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType$$$$[QuestionType.OneChoice.ordinal()] = 2;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType$$$$[QuestionType.MultChoice.ordinal()] = 3;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType$$$$$ = new int[QuestionType.values().length];
        // The sixth and seventh tables map OneChoice to 1, MultChoice to 2 and Text to 3, so each
        // of the three constants gets a different number here than in the first table.
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType$$$$$[QuestionType.OneChoice.ordinal()] = 1;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType$$$$$[QuestionType.MultChoice.ordinal()] = 2;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType$$$$$[QuestionType.Text.ordinal()] = 3;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType$$$$$$ = new int[QuestionType.values().length];
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType$$$$$$[QuestionType.OneChoice.ordinal()] = 1;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType$$$$$$[QuestionType.MultChoice.ordinal()] = 2;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$QuestionType$$$$$$[QuestionType.Text.ordinal()] = 3;
    }
}
