/*
 * Builds, once when the class loads, a table that turns each Section constant's ordinal into a
 * case number from 1 to 14. A switch can then branch on these fixed numbers, which stay the same
 * even if the enum's constants are reordered.
 */
package app.assignment.summary;

import com.oracle.cloud.hcm.mobile.learnnative.mfassignmentdetails.MFAssignmentDetailsViewModel;

// Ordinal lookup table for switching over MFAssignmentDetailsViewModel.Section.
public final class ModelSectionOrdinalMap {
    /**
     * Has one slot per Section constant; any constant not assigned in the static block keeps 0,
     * which lies outside the 1 to 14 numbering.
     */
    public static final int[] $SwitchMap$com$oracle$cloud$hcm$mobile$learnnative$mfassignmentdetails$MFAssignmentDetailsViewModel$c = new int[MFAssignmentDetailsViewModel.Section.values().length];

    static {
        // Example: HowToComplete maps to 1 whatever its ordinal; if it is declared third, index 2
        // holds 1.
        $SwitchMap$com$oracle$cloud$hcm$mobile$learnnative$mfassignmentdetails$MFAssignmentDetailsViewModel$c[MFAssignmentDetailsViewModel.Section.HowToComplete.ordinal()] = 1;
        $SwitchMap$com$oracle$cloud$hcm$mobile$learnnative$mfassignmentdetails$MFAssignmentDetailsViewModel$c[MFAssignmentDetailsViewModel.Section.CompletionStatus.ordinal()] = 2;
        $SwitchMap$com$oracle$cloud$hcm$mobile$learnnative$mfassignmentdetails$MFAssignmentDetailsViewModel$c[MFAssignmentDetailsViewModel.Section.EnrollmentVideo.ordinal()] = 3;
        $SwitchMap$com$oracle$cloud$hcm$mobile$learnnative$mfassignmentdetails$MFAssignmentDetailsViewModel$c[MFAssignmentDetailsViewModel.Section.LearningItemDetails.ordinal()] = 4;
        $SwitchMap$com$oracle$cloud$hcm$mobile$learnnative$mfassignmentdetails$MFAssignmentDetailsViewModel$c[MFAssignmentDetailsViewModel.Section.CompletionDetails.ordinal()] = 5;
        $SwitchMap$com$oracle$cloud$hcm$mobile$learnnative$mfassignmentdetails$MFAssignmentDetailsViewModel$c[MFAssignmentDetailsViewModel.Section.OfferingActivities.ordinal()] = 6;
        $SwitchMap$com$oracle$cloud$hcm$mobile$learnnative$mfassignmentdetails$MFAssignmentDetailsViewModel$c[MFAssignmentDetailsViewModel.Section.SelectOfferings.ordinal()] = 7;
        $SwitchMap$com$oracle$cloud$hcm$mobile$learnnative$mfassignmentdetails$MFAssignmentDetailsViewModel$c[MFAssignmentDetailsViewModel.Section.EnrollmentLifeCycle.ordinal()] = 8;
        $SwitchMap$com$oracle$cloud$hcm$mobile$learnnative$mfassignmentdetails$MFAssignmentDetailsViewModel$c[MFAssignmentDetailsViewModel.Section.EnrollmentDetails.ordinal()] = 9;
        $SwitchMap$com$oracle$cloud$hcm$mobile$learnnative$mfassignmentdetails$MFAssignmentDetailsViewModel$c[MFAssignmentDetailsViewModel.Section.SkillsAndQualifications.ordinal()] = 10;
        $SwitchMap$com$oracle$cloud$hcm$mobile$learnnative$mfassignmentdetails$MFAssignmentDetailsViewModel$c[MFAssignmentDetailsViewModel.Section.PurchaseDetails.ordinal()] = 11;
        $SwitchMap$com$oracle$cloud$hcm$mobile$learnnative$mfassignmentdetails$MFAssignmentDetailsViewModel$c[MFAssignmentDetailsViewModel.Section.PastRenewals.ordinal()] = 12;
        $SwitchMap$com$oracle$cloud$hcm$mobile$learnnative$mfassignmentdetails$MFAssignmentDetailsViewModel$c[MFAssignmentDetailsViewModel.Section.NotificationHistory.ordinal()] = 13;
        // A constant later added to Section must also be numbered here to get its own case;
        // otherwise its entry stays 0.
        $SwitchMap$com$oracle$cloud$hcm$mobile$learnnative$mfassignmentdetails$MFAssignmentDetailsViewModel$c[MFAssignmentDetailsViewModel.Section.RelatedMaterials.ordinal()] = 14;
    }
}
