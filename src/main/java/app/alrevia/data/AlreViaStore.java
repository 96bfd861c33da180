package app.alrevia.data;

import java.util.List;

/**
 * Backing storage for a AlreViaRepository. The repository never passes it null.
 */
public interface AlreViaStore<T extends Keyed> {
    void add(T t);

    List<T> getAll();

    void remove(T t);
}
