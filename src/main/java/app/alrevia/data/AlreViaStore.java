package app.alrevia.data;

import java.util.List;

/**
 * Backing storage for a AlreViaRepository. The repository never passes it null.
 */
public interface AlreViaStore<T extends Keyed> {
    void upsertItem(T t);

    List<T> getAll();

    void deleteItem(T t);
}
