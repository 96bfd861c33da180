/*
 * Lists the kinds of filter section a row can be.
 */
package app.filter.section;

public enum FilterSectionType {
    NotSet(0),
    EditText(1),
    Checkbox(2),
    Date(3),
    Radio(4),
    Range(5);

    FilterSectionType(int value) {}
}
