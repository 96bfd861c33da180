/*
 * Storage operations on Keyed items: list all, insert one, delete one.
 */
package app.db.helpers;

import app.alrevia.data.Keyed;

import java.util.List;

public interface Dao<T extends Keyed> {
	List<T> getAll();
	void insert(T item);
	void delete(T item);
}
