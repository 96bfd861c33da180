/*
 * Wraps one learning attempt record and turns its fields into display values for a tutorial
 * section. Status checks compare the attempt status with the codes "C" and "I". A missing title or
 * URL becomes an empty string. The catalog item and the two thumbnail paths are read from the
 * database on first use by blocking the calling thread on the IO dispatcher, and are then kept for
 * later calls.
 */
package app.learn.assignments.model

import android.util.Base64
import com.oracle.cloud.hcm.mobile.db.DBManager
import com.oracle.cloud.hcm.mobile.model.ContentTrackingType
import com.oracle.cloud.hcm.mobile.model.db.LearningAttemptDB
import com.oracle.cloud.hcm.mobile.model.db.LearningCatalogItemDB
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class TutorialSection(val attempt: LearningAttemptDB) {

    val startDate: Date?
        get() = attempt.attemptStartDate

    val sectionTitle: String
        get() = attempt.contentTitle ?: ""

    val isComplete: Boolean
        get() = "C" == attempt.attemptStatus

    val isContentRoot: Boolean
        get() = attempt.contentType == ContentTrackingType.ContentRoot

    val isContentItem: Boolean
        get() = attempt.contentType == ContentTrackingType.ContentItem

    val contentId: Long
        get() = attempt.contentId

    val inProgress: Boolean
        get() = "I" == attempt.attemptStatus

    /**
     * Decoded once, on first access; a null stored description stays null.
     */
    val sectionDescription: String? by lazy {
        // the description is stored Base64-encoded
        attempt.contentLongDescription?.let { String(Base64.decode(it, Base64.NO_WRAP)) }
    }

    val weblinkUrl: String
        get() = attempt.contentURL ?: ""

    val hasWebLink: Boolean
        get() = weblinkUrl.isNotEmpty()

    val hasLearningItem: Boolean
        get() = attempt.contentCatalogLearningItemId != null

    val hasCoverArt: Boolean
        get() = !attempt.contentCoverArtLink.isNullOrEmpty()

    val catalogItem: LearningCatalogItemDB? by lazy {
        if (hasLearningItem) {
            // The calling thread waits until this lookup finishes, so the first access from the
            // main thread stalls it.
            doInBackgroundBlocking {
                DBManager.getInstance().learningCatalogItemDao.getLearningCatalogItemById(attempt.contentCatalogLearningItemId!!)
            }
        } else {
            null
        }
    }

    /**
     * Filled on demand; a lookup that returns null leaves it null, so the next call queries the
     * database again.
     */
    private var sectionCoverArtLocalLocation: String? = null

    fun getSectionCoverArtLocalLocation(): String? {
        if (sectionCoverArtLocalLocation == null && hasCoverArt) {
            // Only positive content IDs are looked up; for any other ID the method returns null
            // and caches nothing.
            if (attempt.contentId > 0) {
                sectionCoverArtLocalLocation = doInBackgroundBlocking {
                    DBManager.getInstance().eLearningDao
                            .getELearning(attempt.contentId, 0L)?.thumbnailLocalLocation
                }
            }
        }
        return sectionCoverArtLocalLocation
    }

    private var catalogItemThumbnailLocalLocation: String? = null

    fun getCatalogItemThumbnailLocalLocation(): String? {
        if (catalogItemThumbnailLocalLocation == null && hasLearningItem) {
            if (attempt.contentCatalogLearningItemId != null) {
                // The catalog item ID is used as the key into the same e-learning table that
                // supplies the section cover art.
                catalogItemThumbnailLocalLocation = doInBackgroundBlocking {
                    DBManager.getInstance().eLearningDao
                            .getELearning(attempt.contentCatalogLearningItemId!!, 0L)?.thumbnailLocalLocation
                }
            }
        }
        return catalogItemThumbnailLocalLocation
    }
}

/** Runs a database read off the calling thread and waits for its result. */
private fun <T> doInBackgroundBlocking(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }
