/*
 * Memberless subclass of ListItem that marks a row kind by its type.
 */
package app.assignment.summary;

public final class FinalListItem extends ListItem {

}
