/*
 * Defines the shared base of every filter row: its filter type, its row type and whether the row
 * is applied. Each subclass restores its own selection from an earlier row of the same kind. The
 * companion checks a whole map of rows in two passes, first requiring some applied row and then
 * checking Between date ranges, and returns a validity flag with a message.
 */
package app.learn.filter;

import java.util.HashMap;
import java.util.Map;

import app.animation.Labels;
import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class FilterSectionRow {

    public static final FilterSectionRowCompanion Companion = new FilterSectionRowCompanion(null);
    public FilterRowType filterSectionType;
    /**
     * Left false by the constructor; subclasses set it when restoring a row or, for dates, clear
     * it in reset.
     */
    public boolean filterApplied;
    public PortFilterType portFilterType;

    public FilterSectionRow(PortFilterType portFilterType, FilterRowType filterSectionType) {
        this.portFilterType = portFilterType;
        this.filterSectionType = filterSectionType;
    }

    /**
     * Implementations copy state only from a row of their own class and ignore anything else.
     */
    public abstract void loadSelectionFromPreviousSelection(FilterSectionRow filterSectionRow);

    public static final class FilterSectionRowCompanion {

        public FilterSectionRowCompanion(DefaultConstructorMarker marker) {
        }

        // Returns whether the selection is valid, with an error message when it is not.
        public final Pair<Boolean, String> validateSelections(HashMap<PortFilterType, FilterSectionRow> hashMap) {
            String message = "";
            // Starts false, so an empty map fails the first pass and returns the at-least-one
            // message.
            boolean isValid = false;
            for (Map.Entry<PortFilterType, FilterSectionRow> entry : hashMap.entrySet()) {
                PortFilterType key = entry.getKey();
                FilterSectionRow value = entry.getValue();
                // Any single applied row is enough to pass the first check.
                if (value.filterApplied) {
                    isValid = true;
                }
            }
            if (!isValid) {
                return new Pair<>(Boolean.FALSE, Labels.INSTANCE.getLabel("atleast_one_indicated_fields_message"));
            }
            // Second pass: only date rows set to Between are checked. The first such row that
            // sets isValid to false ends the pass, so its error is the one returned.
            for (Map.Entry<PortFilterType, FilterSectionRow> entry2 : hashMap.entrySet()) {
                PortFilterType key2 = entry2.getKey();
                FilterSectionRow value2 = entry2.getValue();
                // Only rows whose filter type reports a date type and that are DateFilterSection
                // instances get checked.
                if (value2.portFilterType.isDateType() && (value2 instanceof DateFilterSection)) {
                    DateFilterSection dateFilterSection = (DateFilterSection) value2;
                    if (dateFilterSection.selectedPortDateSelectionType == DateSelectionType.Between) {
                        // Both dates empty or both set is valid; only one of them is an error.
                        if ((dateFilterSection.selectedFromDate.length() == 0 && dateFilterSection.selectedToDate.length() == 0)
                                || (dateFilterSection.selectedFromDate.length() > 0 && dateFilterSection.selectedToDate.length() > 0)) {
                            message = "";
                            isValid = true;
                            continue;
                        }
                        // Example: a RecommendationDate row set to Between with a from date but an
                        // empty to date sets isValid false, fills ATTRIBUTE with the
                        // recommendation date label, and stops the loop.
                        PortFilterType portFilterType = value2.portFilterType;
                        String attributeLabel;
                        if (portFilterType == PortFilterType.RecommendationDate) {
                            attributeLabel = Labels.INSTANCE.getRecommendationDate();
                            isValid = false;
                        } else if (portFilterType != PortFilterType.CompletionDate) {
                            attributeLabel = "";
                        } else {
                            attributeLabel = Labels.INSTANCE.getCompletionDate();
                            isValid = false;
                        }
                        // The required-text label gets its ATTRIBUTE placeholder replaced by the
                        // attribute label.
                        message = Labels.INSTANCE.replacePlaceholder(Labels.INSTANCE.getAttributeRequiredText(), "ATTRIBUTE", attributeLabel);
                        if (!isValid) {
                            break;
                        }
                    }
                }
            }

            return new Pair<>(isValid, message);
        }
    }
}
