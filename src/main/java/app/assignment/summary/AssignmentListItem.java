/*
 * Marker subclass of ListItem with no members of its own; only its type sets it apart.
 */
package app.assignment.summary;

public final class AssignmentListItem extends ListItem {

}
