/*
 * Declares the TutorialSectionSync DAO contract over ResourceDBStoredDaoProtocol. deleteItem runs
 * delete on this instance and then on the DAO returned by
 * DBManager.getInstance().getTutorialSectionSyncDao(). upsertItem follows the same two-step path
 * with removeEntry, which in TutorialSectionSyncDao_Impl writes the row with INSERT OR REPLACE.
 */
package com.oracle.cloud.hcm.mobile.model.db;

import com.oracle.cloud.hcm.mobile.db.ResourceDBStoredDaoProtocol;

import com.oracle.cloud.hcm.mobile.db.DBManager;

import java.util.List;

/**
 * Base DAO for TutorialSectionSync rows. Subclasses supply delete, removeEntry and loadAll, and
 * deleteItem and upsertItem are built on them.
 */
public abstract class TutorialSectionSyncDao implements ResourceDBStoredDaoProtocol<TutorialSectionSyncDB> {
    public abstract void delete(TutorialSectionSyncDB tutorialSectionSyncDB);

    @Override
    public void deleteItem(TutorialSectionSyncDB tutorialSectionSyncDB) {
        delete(tutorialSectionSyncDB);
        DBManager.getInstance().getTutorialSectionSyncDao().delete(tutorialSectionSyncDB);
    }

    @Override
    public abstract List<TutorialSectionSyncDB> loadAll();

    public abstract void removeEntry(TutorialSectionSyncDB tutorialSectionSyncDB);

    public void upsertItem(TutorialSectionSyncDB tutorialSectionSyncDB) {
        removeEntry(tutorialSectionSyncDB);
        DBManager.getInstance().getTutorialSectionSyncDao().removeEntry(tutorialSectionSyncDB);
    }
}
