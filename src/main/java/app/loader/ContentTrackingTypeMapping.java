/*
 * Lookup table that turns a ContentTrackingType into a switch case number by its ordinal: Pdf
 * gives 1, Video 2, SSVideo 3, Scorm_12 4.
 */
package app.loader;

import com.oracle.cloud.hcm.mobile.model.ContentTrackingType;

public final class ContentTrackingTypeMapping {
	/**
	 * Sized to the enum's constant count, so every ordinal is a valid index; constants not set
	 * below read as 0.
	 */
	public static final int[] $SwitchMap$com$oracle$cloud$hcm$mobile$model$ContentTrackingType = new int[ContentTrackingType.values().length];

	static {
		$SwitchMap$com$oracle$cloud$hcm$mobile$model$ContentTrackingType[ContentTrackingType.Pdf.ordinal()] = 1;
		$SwitchMap$com$oracle$cloud$hcm$mobile$model$ContentTrackingType[ContentTrackingType.Video.ordinal()] = 2;
		$SwitchMap$com$oracle$cloud$hcm$mobile$model$ContentTrackingType[ContentTrackingType.SSVideo.ordinal()] = 3;
		$SwitchMap$com$oracle$cloud$hcm$mobile$model$ContentTrackingType[ContentTrackingType.Scorm_12.ordinal()] = 4;
	}
}
