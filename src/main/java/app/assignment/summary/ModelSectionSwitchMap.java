/*
 * Holds two independent ordinal-to-case tables for Section, both filled once when the class loads.
 * The first numbers only SkillsAndQualifications and EnrollmentLifeCycle, and the second numbers
 * thirteen sections. Because the tables are separate, one constant can carry different numbers:
 * SkillsAndQualifications is 1 in the first and 8 in the second.
 */
package app.assignment.summary;

import com.oracle.cloud.hcm.mobile.learnnative.mfassignmentdetails.MFAssignmentDetailsViewModel;

// Ordinal lookup tables for switching over MFAssignmentDetailsViewModel.Section.
public final class ModelSectionSwitchMap {
    /**
     * Lets a switch tell apart just two sections; every other entry stays 0.
     */
    public static final int[] $SwitchMap$com$oracle$cloud$hcm$mobile$learnnative$mfassignmentdetails$MFAssignmentDetailsViewModel$c = new int[MFAssignmentDetailsViewModel.Section.values().length];
    /**
     * Declared without an initializer; being final, it must be assigned exactly once, which the
     * static block does.
     */
    public static final int[] $SwitchMap$com$oracle$cloud$hcm$mobile$learnnative$mfassignmentdetails$MFAssignmentDetailsViewModel$c$;

    static {
        $SwitchMap$com$oracle$cloud$hcm$mobile$learnnative$mfassignmentdetails$MFAssignmentDetailsViewModel$c[MFAssignmentDetailsViewModel.Section.SkillsAndQualifications.ordinal()] = 1;
        $SwitchMap$com$oracle$cloud$hcm$mobile$learnnative$mfassignmentdetails$MFAssignmentDetailsViewModel$c[MFAssignmentDetailsViewModel.Section.EnrollmentLifeCycle.ordinal()] = 2;
        // Created after the first table is filled, and also sized to one slot per Section
        // constant.
        $SwitchMap$com$oracle$cloud$hcm$mobile$learnnative$mfassignmentdetails$MFAssignmentDetailsViewModel$c$ = new int[MFAssignmentDetailsViewModel.Section.values().length];
        // HowToComplete is absent from this table, so its entry stays 0, while
        // ModelSectionOrdinalMap gives it 1.
        $SwitchMap$com$oracle$cloud$hcm$mobile$learnnative$mfassignmentdetails$MFAssignmentDetailsViewModel$c$[MFAssignmentDetailsViewModel.Section.CompletionStatus.ordinal()] = 1;
        $SwitchMap$com$oracle$cloud$hcm$mobile$learnnative$mfassignmentdetails$MFAssignmentDetailsViewModel$c$[MFAssignmentDetailsViewModel.Section.OfferingActivities.ordinal()] = 2;
        $SwitchMap$com$oracle$cloud$hcm$mobile$learnnative$mfassignmentdetails$MFAssignmentDetailsViewModel$c$[MFAssignmentDetailsViewModel.Section.SelectOfferings.ordinal()] = 3;
        $SwitchMap$com$oracle$cloud$hcm$mobile$learnnative$mfassignmentdetails$MFAssignmentDetailsViewModel$c$[MFAssignmentDetailsViewModel.Section.EnrollmentVideo.ordinal()] = 4;
        $SwitchMap$com$oracle$cloud$hcm$mobile$learnnative$mfassignmentdetails$MFAssignmentDetailsViewModel$c$[MFAssignmentDetailsViewModel.Section.RelatedMaterials.ordinal()] = 5;
        $SwitchMap$com$oracle$cloud$hcm$mobile$learnnative$mfassignmentdetails$MFAssignmentDetailsViewModel$c$[MFAssignmentDetailsViewModel.Section.EnrollmentLifeCycle.ordinal()] = 6;
        $SwitchMap$com$oracle$cloud$hcm$mobile$learnnative$mfassignmentdetails$MFAssignmentDetailsViewModel$c$[MFAssignmentDetailsViewModel.Section.EnrollmentDetails.ordinal()] = 7;
        $SwitchMap$com$oracle$cloud$hcm$mobile$learnnative$mfassignmentdetails$MFAssignmentDetailsViewModel$c$[MFAssignmentDetailsViewModel.Section.SkillsAndQualifications.ordinal()] = 8;
        $SwitchMap$com$oracle$cloud$hcm$mobile$learnnative$mfassignmentdetails$MFAssignmentDetailsViewModel$c$[MFAssignmentDetailsViewModel.Section.PurchaseDetails.ordinal()] = 9;
        $SwitchMap$com$oracle$cloud$hcm$mobile$learnnative$mfassignmentdetails$MFAssignmentDetailsViewModel$c$[MFAssignmentDetailsViewModel.Section.PastRenewals.ordinal()] = 10;
        $SwitchMap$com$oracle$cloud$hcm$mobile$learnnative$mfassignmentdetails$MFAssignmentDetailsViewModel$c$[MFAssignmentDetailsViewModel.Section.NotificationHistory.ordinal()] = 11;
        $SwitchMap$com$oracle$cloud$hcm$mobile$learnnative$mfassignmentdetails$MFAssignmentDetailsViewModel$c$[MFAssignmentDetailsViewModel.Section.CompletionDetails.ordinal()] = 12;
        $SwitchMap$com$oracle$cloud$hcm$mobile$learnnative$mfassignmentdetails$MFAssignmentDetailsViewModel$c$[MFAssignmentDetailsViewModel.Section.LearningItemDetails.ordinal()] = 13;
    }
}
