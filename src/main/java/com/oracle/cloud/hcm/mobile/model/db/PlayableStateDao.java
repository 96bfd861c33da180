/*
 * Abstract storage of play state rows, one per elearnId.
 */
package com.oracle.cloud.hcm.mobile.model.db;

import java.util.List;

/** Queries of the PlayableState table, implemented by PlayableStateDao_Impl. */
public abstract class PlayableStateDao {
    public abstract void insertAll(List<PlayableStateDB> items);

    public abstract PlayableStateDB getByElearnId(long elearnId);

    public abstract void delete(PlayableStateDB playableState);

    public abstract void insert(PlayableStateDB playableState);

    /**
     * The parameter order is elearnId, progress, position; swapping the last two longs still
     * compiles.
     */
    public abstract int updateProgressAndPosition(long elearnId, long progress, long position);

    public abstract List<PlayableStateDB> getAll();
}
