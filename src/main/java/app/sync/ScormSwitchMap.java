/*
 * Lookup table indexed by ContentTrackingType ordinal that maps Scorm_12, Pdf, Auto and Hacp to 1
 * through 4; any other constant reads 0, the zero-filled default of a new int array.
 */
package app.sync;

import com.oracle.cloud.hcm.mobile.model.ContentTrackingType;

public final class ScormSwitchMap {
    public static final int[] $SwitchMap$com$oracle$cloud$hcm$mobile$model$ContentTrackingType = new int[ContentTrackingType.values().length];

    static {
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$ContentTrackingType[ContentTrackingType.Scorm_12.ordinal()] = 1;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$ContentTrackingType[ContentTrackingType.Pdf.ordinal()] = 2;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$ContentTrackingType[ContentTrackingType.Auto.ordinal()] = 3;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$ContentTrackingType[ContentTrackingType.Hacp.ordinal()] = 4;
    }
}
