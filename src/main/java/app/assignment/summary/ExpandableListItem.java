/*
 * Open, memberless subclass of ListItem that marks a row kind by its type.
 */
package app.assignment.summary;

public class ExpandableListItem extends ListItem {
}
