package app.learn.activity.rows

import com.oracle.cloud.hcm.mobile.db.DBManager
import com.oracle.cloud.hcm.mobile.model.db.ELearningDB

/**
 * Looks up the e-learning record used by the past tries section.
 */
class PastTriesElearnQuery : suspend () -> ELearningDB? {

    private val itemId: Long
    private val personId: Long

    constructor(itemId: Long, personId: Long) {
        this.itemId = itemId
        this.personId = personId
    }

    /**
     * Each call queries the database again; nothing is cached between calls.
     */
    override suspend operator fun invoke(): ELearningDB? =
        DBManager.getInstance().eLearningDao.getELearning(itemId, personId)

}
