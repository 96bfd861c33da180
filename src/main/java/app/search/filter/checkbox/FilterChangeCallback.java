/*
 * Empty marker type; holders cast it to FilterView.FilterChangeHandler before calling it.
 */
package app.search.filter.checkbox;

public interface FilterChangeCallback {
}
