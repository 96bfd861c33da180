/*
 * Builds the list of filter rows for a learning list screen and keeps the screen's flags for
 * expansion, validation errors and whether a filter is applied. The label strings used as spinner
 * options are read once into static fields when the class loads and are shared by every instance.
 * getFilterSectionData always puts a Title text row first and then adds rows chosen by the
 * assignment type and the past-learning flag.
 */
package app.learn.filter;

import androidx.lifecycle.ViewModel;

import com.oracle.cloud.hcm.mobile.model.AssignmentType;

import java.util.ArrayList;

import app.animation.AppConstants;
import app.animation.Labels;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FilterViewModel extends ViewModel {

    public static final FilterViewModelCompanion Companion = new FilterViewModelCompanion(null);
    /**
     * These static labels are read from Labels once, in the static block below, and are not
     * refreshed by this class afterwards.
     */
    public static String allType;
    public static String learnCurrentVoluntaryType;
    public static String emptyType;
    public static String oraClassType;

    /**
     * These four labels fill the learning item type spinner lists, after an empty first option.
     */
    public static String requiredStatus;
    public static String completedStatus;
    public static String inProgressStatus;
    public static String notStartedStatus;

    /**
     * The only option in the completion status spinner list.
     */
    public static String completionStatusAll;

    /**
     * Each of these flags is read and written only through its own getter and setter; nothing here
     * ties them together.
     */
    public boolean filterExpanded;
    public boolean hasValidationError;
    public boolean hasOnlyDateValidationError;
    public boolean isFilterApplied;

    static {
        allType = Labels.INSTANCE.getLabel("all");

        learnCurrentVoluntaryType = Labels.INSTANCE.getLabel("learn_current_voluntary");

        emptyType = Labels.INSTANCE.getLearnCurrentRequired();

        oraClassType = Labels.INSTANCE.getLabel("ora_class");

        requiredStatus = Labels.INSTANCE.getCourse();

        completedStatus = Labels.INSTANCE.getOraSpecialization();

        inProgressStatus = Labels.INSTANCE.getOraTutorial();

        notStartedStatus = Labels.INSTANCE.getOraVideo();

        completionStatusAll = Labels.INSTANCE.getActivityStatusCompleted();
    }

    public FilterViewModel() {
    }

    public final void setHasOnlyDateValidationError(boolean hasOnlyDateValidationError) {
        this.hasOnlyDateValidationError = hasOnlyDateValidationError;
    }

    public final void setFilterExpanded(boolean filterExpanded) {
        this.filterExpanded = filterExpanded;
    }

    public final boolean getFilterExpanded() {
        return this.filterExpanded;
    }

    public final void setHasValidationError(boolean hasValidationError) {
        this.hasValidationError = hasValidationError;
    }

    public final boolean getHasValidationError() {
        return this.hasValidationError;
    }

    public final boolean getHasOnlyDateValidationError() {
        return this.hasOnlyDateValidationError;
    }

    /**
     * Example: Recommended gives Title, RecommendationDate, RecommendedBy and a LearningItemType
     * spinner; Required with pastLearning false gives only Title. Each call builds new rows, so an
     * earlier selection is restored only through loadSelectionFromPreviousSelection.
     */
    public final ArrayList<Object> getFilterSectionData(AssignmentType assignmentType, boolean pastLearning) {
        ArrayList<Object> filterSections = new ArrayList<>();
        // This list is used only by the Required branch when pastLearning is true.
        ArrayList<String> assignmentTypeValues = new ArrayList<>();
        assignmentTypeValues.add(allType);
        assignmentTypeValues.add(learnCurrentVoluntaryType);
        assignmentTypeValues.add(emptyType);
        ArrayList<String> completionStatusValues = new ArrayList<>();
        completionStatusValues.add(completionStatusAll);
        // Added before the switch, so every assignment type gets a Title row.
        filterSections.add(EditTextFilterSection.Companion.create(PortFilterType.Title));
        switch (assignmentType) {
            case All:
                ArrayList<String> learningItemTypeValues3 = new ArrayList<>();
                // The empty first entry lets the spinner start with no item type chosen.
                learningItemTypeValues3.add("");
                learningItemTypeValues3.add(requiredStatus);
                learningItemTypeValues3.add(completedStatus);
                learningItemTypeValues3.add(inProgressStatus);
                learningItemTypeValues3.add(notStartedStatus);
                filterSections.add(SpinnerFilterSection.DEFAULT_FACTORY.createSpinner(PortFilterType.LearningItemType, learningItemTypeValues3));
                filterSections.add(DateFilterSection.Companion.create(PortFilterType.StartDate));
                filterSections.add(DateFilterSection.Companion.create(PortFilterType.EndDate));
                break;
            case Recommended:
                ArrayList<String> learningItemTypeValues2 = new ArrayList<>();
                learningItemTypeValues2.add("");
                // Only the Recommended list carries the class type option, placed right after the
                // empty entry.
                learningItemTypeValues2.add(oraClassType);
                learningItemTypeValues2.add(requiredStatus);
                learningItemTypeValues2.add(completedStatus);
                learningItemTypeValues2.add(inProgressStatus);
                learningItemTypeValues2.add(notStartedStatus);
                // RecommendationDate is one of the two date types that validateSelections reports
                // by name when a Between range is half filled.
                filterSections.add(DateFilterSection.Companion.create(PortFilterType.RecommendationDate));
                filterSections.add(EditTextFilterSection.Companion.create(PortFilterType.RecommendedBy));
                filterSections.add(SpinnerFilterSection.DEFAULT_FACTORY.createSpinner(PortFilterType.LearningItemType, learningItemTypeValues2));
                break;
            case Required:
                // Without past learning the Required case adds no rows beyond Title.
                if (pastLearning) {
                    ArrayList<String> learningItemTypeValues = new ArrayList<>();
                    learningItemTypeValues.add("");
                    learningItemTypeValues.add(requiredStatus);
                    learningItemTypeValues.add(completedStatus);
                    learningItemTypeValues.add(inProgressStatus);
                    learningItemTypeValues.add(notStartedStatus);
                    filterSections.add(SpinnerFilterSection.DEFAULT_FACTORY.createSpinner(PortFilterType.LearningItemType, learningItemTypeValues));
                    filterSections.add(SpinnerFilterSection.DEFAULT_FACTORY.createSpinner(PortFilterType.CompletionStatus, completionStatusValues));
                    filterSections.add(SpinnerFilterSection.DEFAULT_FACTORY.createSpinner(PortFilterType.PastLearningAssignmentType, assignmentTypeValues));
                    // CompletionDate is the other date type validateSelections names in its error.
                    filterSections.add(DateFilterSection.Companion.create(PortFilterType.CompletionDate));
                }
                break;
            // Any other assignment type gets the same rows as All.
            default:
                ArrayList<String> learningItemTypeValues4 = new ArrayList<>();
                learningItemTypeValues4.add("");
                learningItemTypeValues4.add(requiredStatus);
                learningItemTypeValues4.add(completedStatus);
                learningItemTypeValues4.add(inProgressStatus);
                learningItemTypeValues4.add(notStartedStatus);
                filterSections.add(SpinnerFilterSection.DEFAULT_FACTORY.createSpinner(PortFilterType.LearningItemType, learningItemTypeValues4));
                filterSections.add(DateFilterSection.Companion.create(PortFilterType.StartDate));
                filterSections.add(DateFilterSection.Companion.create(PortFilterType.EndDate));
                break;
        }
        return filterSections;
    }

    public final void setFilterApplied(boolean filterApplied) {
        // Writes the field behind isFilterApplied, the accessor below.
        isFilterApplied = filterApplied;
    }

    public final boolean isFilterApplied() {
        return this.isFilterApplied;
    }

    /**
     * Exposes the static labels without an instance; completionStatusAll has no getter here.
     */
    public static final class FilterViewModelCompanion {
        public FilterViewModelCompanion(DefaultConstructorMarker marker) {
        }

        public final String getAllType() {
            return FilterViewModel.allType;
        }

        public final String getRequiredStatus() {
            return FilterViewModel.requiredStatus;
        }

        public final String getOraClassType() {
            return FilterViewModel.oraClassType;
        }

        public final String getEmptyType() {
            return  FilterViewModel.emptyType;
        }

        public final String getCompletedStatus() {
            return FilterViewModel.completedStatus;
        }

        public final String getInProgressStatus() {
            return FilterViewModel.inProgressStatus;
        }

        public final String getNotStartedStatus() {
            return FilterViewModel.notStartedStatus;
        }

        public final String getCurrentVoluntaryType() {
            return FilterViewModel.learnCurrentVoluntaryType;
        }
    }
}
