/*
 * Receives the chosen filter sections, keyed by their filter type.
 */
package app.filter.section;

import java.util.HashMap;

public interface FilterSelectionConsumer {
    void acceptSelections(HashMap<FilterType, FilterSectionRowRowData> selections);
}
