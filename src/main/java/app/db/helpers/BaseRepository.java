/*
 * Base for repositories that send add, remove and list calls to the Dao a subclass supplies. Add
 * and remove ignore a null resource.
 */
package app.db.helpers;

import app.alrevia.data.Keyed;
import com.oracle.cloud.hcm.mobile.db.DBManager;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseRepository<T extends Keyed> {

	public abstract Dao<T> getDao();

	public final void add(T resource) {
		if (resource == null) {
			return;
		}

		getDao().insert(resource);
	}

	public final void remove(T resource) {
		if (resource == null) {
			return;
		}

		this.getDao().delete(resource);
	}

	public final List<T> getAll() {
		return this.getDao().getAll();
	}

	public BaseRepository(DBManager dbManager) {
		// Throws at once on a null DBManager, before the field is set.
		Intrinsics.checkParameterIsNotNull(dbManager, "dbManager");
		this.dbManager = dbManager;
	}

	public final DBManager dbManager;
}
