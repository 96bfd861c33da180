/*
 * Reads filter values as strings, sets, removes or clears them, and holds the search text and
 * applied flag.
 */
package app.filter.section;

import java.util.ArrayList;

public interface FilterValues {

    ArrayList<String> getValues();

    void setFilterValue(FilterType filterType, String value);

    void setSearchText(String searchText);

    void setApplied(boolean isApplied);

    void clearValues();

    void removeValue(String value);
}
