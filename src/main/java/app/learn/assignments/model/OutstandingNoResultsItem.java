/*
 * A list row that carries only a noResults flag. Equality, hash code and text all depend on that
 * flag alone.
 */
package app.learn.assignments.model;

public final class OutstandingNoResultsItem extends ListItem {
    public boolean noResults;

    public OutstandingNoResultsItem(boolean z) {
        this.noResults = z;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof OutstandingNoResultsItem) && this.noResults == ((OutstandingNoResultsItem) obj).noResults;
    }

    @Override
    public int hashCode() {
        // The hash is 1 for true and 0 for false.
        boolean z = this.noResults;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("OutStandingNoResultsItem(noResults=");
        builder.append(this.noResults);
        builder.append(")");
        return builder.toString();
    }
}
