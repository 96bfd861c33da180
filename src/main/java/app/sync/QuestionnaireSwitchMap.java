/*
 * Two lookup tables indexed by ContentTrackingType ordinal. The first maps NotSet, RelatedMaterial
 * and Avatar to 1 to 3, and the second maps Questionnaire and Assessment to 1 and 2. Every other
 * constant reads 0, the default of a new int array.
 */
package app.sync;

import com.oracle.cloud.hcm.mobile.model.ContentTrackingType;

public final class QuestionnaireSwitchMap {
    /**
     * Sizing the array by values().length keeps every ordinal in range, so looking up any constant
     * never throws.
     */
    public static final int[] $SwitchMap$com$oracle$cloud$hcm$mobile$model$ContentTrackingType = new int[ContentTrackingType.values().length];
    public static final int[] $SwitchMap$com$oracle$cloud$hcm$mobile$model$ContentTrackingType$;

    static {
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$ContentTrackingType[ContentTrackingType.NotSet.ordinal()] = 1;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$ContentTrackingType[ContentTrackingType.RelatedMaterial.ordinal()] = 2;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$ContentTrackingType[ContentTrackingType.Avatar.ordinal()] = 3;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$ContentTrackingType$ = new int[ContentTrackingType.values().length];
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$ContentTrackingType$[ContentTrackingType.Questionnaire.ordinal()] = 1;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$ContentTrackingType$[ContentTrackingType.Assessment.ordinal()] = 2;
    }
}
