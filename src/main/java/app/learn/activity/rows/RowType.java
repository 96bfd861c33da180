/*
 * Kinds of rows in the activity list; each constant's value matches its declaration position,
 * running 0 through 8.
 */
package app.learn.activity.rows;

public enum RowType {
    Warning(0),
    Section(1),
    ActivitySummary(2),
    ActivityDetails(3),
    HowToComplete(4),
    ActivityVideo(5),
    Instructors(6),
    PastTries(7),
    RelatedMaterials(8);

    public final int value;
    RowType(int i) {
        this.value = i;
    }
}
