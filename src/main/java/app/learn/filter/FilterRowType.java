/*
 * Names the kinds of filter row; the constructor discards its int.
 */
package app.learn.filter;

public enum FilterRowType {
    EditText(0),
    Checkbox(1),
    Date(2),
    Radio(3),
    Spinner(4);

    FilterRowType(int value) {
    }
}
