package app.hcm.mobile.client.core.listing;

/** A list item that sorts by its key. */
public interface SortableItem {
    Object getSortKey();
}
