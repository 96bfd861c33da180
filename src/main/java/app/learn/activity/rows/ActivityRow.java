/*
 * Base for the activity list rows, holding the RowType that a subclass passes in.
 */
package app.learn.activity.rows;

public class ActivityRow {
    public RowType rowType;

    public ActivityRow(RowType row_type) {
        this.rowType = row_type;
    }

}
