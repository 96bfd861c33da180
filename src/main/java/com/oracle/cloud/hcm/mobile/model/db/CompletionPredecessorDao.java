/*
 * Abstract reads and writes of CompletionPredecessorDB rows. Rows are addressed by whole row, by
 * the string number, or by the dependent activity and learning item ids; the single-row lookups
 * return one row and the rest return lists.
 */
package com.oracle.cloud.hcm.mobile.model.db;

import java.util.List;

/** Queries of the CompletionPredecessor table, implemented by CompletionPredecessorDao_Impl. */
public abstract class CompletionPredecessorDao {
    public abstract void insert(CompletionPredecessorDB item);

    public abstract void delete(CompletionPredecessorDB item);

    public abstract void deleteAllDependencies(String number);

    public abstract List<CompletionPredecessorDB> getAll();

    /**
     * Section and activity lookups take the same id pair, and the row's PredecessorType separates
     * the two kinds.
     */
    public abstract CompletionPredecessorDB getSection(long dependentActivityId, long dependentLearningItemId);

    public abstract CompletionPredecessorDB getActivity(long dependentActivityId, long dependentLearningItemId);

    public abstract List<CompletionPredecessorDB> getByNumber(String id);
}
