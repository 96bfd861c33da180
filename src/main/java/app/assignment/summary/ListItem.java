/*
 * Empty base type for the summary list's rows; subclasses tell row kinds apart by type alone.
 */
package app.assignment.summary;

public class ListItem {
}
