/*
 * Declares an empty public class with no members.
 */
package d.a.a.a.a.menu;

public class MenuBase {
}
