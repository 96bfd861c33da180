/*
 * Fetches catalog items for a set of keys, stores them as catalog rows, then queues thumbnail
 * downloads for items that have a thumbnail URL and no stored eLearning row yet. Each network item
 * is mapped field for field into a database row, and all rows are inserted in one call. The owning
 * sync service supplies the Wi-Fi restriction for the downloaders and is told through
 * setProcessingAdditional(false) when the work ends. That happens at once when nothing is queued,
 * otherwise when the last download callback brings the pending count to zero.
 */
package app.sync

import com.oracle.cloud.hcm.mobile.db.DBManager
import com.oracle.cloud.hcm.mobile.model.ContentTrackingType
import com.oracle.cloud.hcm.mobile.model.MediaDownloadStatus
import com.oracle.cloud.hcm.mobile.model.db.ELearningDB
import com.oracle.cloud.hcm.mobile.model.db.LearningCatalogItemDB
import com.oracle.cloud.hcm.mobile.model.network.JLearningCatalogItem
import app.core.util.FileLogger
import app.loader.ELearningLoader
import app.loader.LearningCatalogItemsLoader
import executors.AppExecutors

class LoadCatalogItemsCoroutine(private val owner: SyncService, private val itemKeys: Set<String>) {

    /**
     * The database writes and the queueing run in the calling coroutine; only the thumbnail
     * downloads run on the download executor.
     */
    suspend operator fun invoke() {
        // Keeps only the first component of the loader's result, the list of network items; any
        // other component is ignored.
        val items = LearningCatalogItemsLoader.loadLearningCatalogItems(itemKeys).first
        val db = DBManager.getCurrent()
        val itemDBs = mutableListOf<LearningCatalogItemDB>()
        // One row per loaded item, copying each field of the same name; nothing is skipped or
        // merged here, so duplicates in the result reach insertAll as they are.
        items.forEach { jItem ->
            itemDBs.add(
                LearningCatalogItemDB(
                    id = jItem.id,
                    title = jItem.title,
                    shortDescription = jItem.shortDescription,
                    orgId = jItem.orgId,
                    orgName = jItem.orgName,
                    orgImage = jItem.orgImage,
                    tileOrgImage = jItem.tileOrgImage,
                    learnId = jItem.learnId,
                    instanceId = jItem.instanceId,
                    derivativeId = jItem.derivativeId,
                    offeringType = jItem.offeringType,
                    itemType = jItem.itemType,
                    hasObjective = jItem.hasObjective,
                    learningObjectiveType = jItem.learningObjectiveType,
                    departureDate = jItem.departureDate,
                    relevanceRank = jItem.relevanceRank,
                    baseLearningItemType = jItem.baseLearningItemType,
                    loBaseLearningItemType = jItem.loBaseLearningItemType,
                    credits = jItem.credits,
                    durationHours = jItem.durationHours,
                    isInternal = jItem.isInternal,
                    showAddToMyLearningFlag = jItem.showAddToMyLearningFlag,
                    isCompleted = jItem.isCompleted,
                    internalOfferings = jItem.internalOfferings,
                    externalOfferings = jItem.externalOfferings,
                    internalOfferingsContentLength = jItem.internalOfferingsContentLength,
                    thumbnailURL = jItem.thumbnailURL,
                    externalobjectId = jItem.externalobjectId,
                    thumbnailMediaKey = jItem.thumbnailMediaKey,
                    externalClassContentType = jItem.externalClassContentType,
                    courseId = jItem.courseId,
                    salesCatalogId = jItem.salesCatalogId,
                    accessLevelKey = jItem.accessLevelKey

                )
            )
        }
        FileLogger.instance.logVerbose(
            SyncService.TAG,
            "LearningCatalogItemsLoader ---- loadedItems = ${itemDBs.size}"
        )
        // All rows go in with a single insertAll call; how a row with an existing id is treated is
        // left to the DAO.
        db.learningCatalogItemDao().insertAll(itemDBs)

        // load thumbnails
        val thumbnails = mutableListOf<JLearningCatalogItem>()
        // First pass keeps only items whose thumbnailURL is non-null.
        items.forEach { jItem ->
            jItem.thumbnailURL?.let {
                thumbnails.add(jItem)
            }
        }
        val thumbnailsToDownload = mutableListOf<ELearningDB?>()
        // Each thumbnail becomes a positional row of type Thumbnail, built from the item's id,
        // title and orgName and the URL, with status NotSet and zero sizes.
        thumbnails.forEach { jItem ->
            thumbnailsToDownload.add(
                jItem.thumbnailURL?.let {
                    ELearningDB(
                        0L, jItem.id, jItem.title, null, jItem.id, null, null, null,
                        jItem.orgName, ContentTrackingType.Thumbnail, null, null, null, null, null, it, null, null,
                        null, null, null, MediaDownloadStatus.NotSet, 0L, 0L, null, null, null, null, null
                    )
                }
            )
        }
        val thumbnailsToLoads = mutableListOf<ELearningDB>()
        // Only rows with no stored eLearning row under the same externalId are queued, so
        // thumbnails already known are neither saved nor downloaded again.
        thumbnailsToDownload.filterNotNull().forEach {
            val thumbnail = db.eLearningDao().getELearning(it.externalId)
            if (thumbnail == null) {
                thumbnailsToLoads.add(it)
            }
        }
        // A var because the download callbacks count it down; e.g. three queued thumbnails reach 0
        // after the third callback.
        var totalThumbnailsToLoads = thumbnailsToLoads.size
        FileLogger.instance.logVerbose(
            SyncService.TAG,
            "LearningCatalogItemsLoader ---- totalThumbnailsToLoads = $totalThumbnailsToLoads"
        )
        // With nothing to load no callback would ever fire, so the else branch clears the owner's
        // flag directly.
        if (totalThumbnailsToLoads != 0) {
            // The new rows are saved in one batch before any loader is queued.
            db.eLearningDao().saveELearning(
                thumbnailsToLoads
            )
            thumbnailsToLoads.forEach { eDB ->
                FileLogger.instance.logVerbose(
                    SyncService.TAG,
                    "LearningCatalogItemsLoader ---- load thumbnail = ${eDB.externalId} - ${eDB.displayTitle}"
                )
                // Each thumbnail runs as its own loader on the download executor with the owner's
                // Wi-Fi block flag and true in the slot SyncService fills with its high-priority
                // flag; the trailing lambda is the completion callback.
                AppExecutors.getInstance().downloadExecutor.execute(
                    ELearningLoader(
                        eDB,
                        owner.isDownloadBlockedByWifi(),
                        true,
                        {
                            // Only the callback that takes the count to zero clears
                            // processingAdditional, whose setter then posts syncInProgress false
                            // if optional processing is also done.
                            totalThumbnailsToLoads--
                            if (totalThumbnailsToLoads == 0) {
                                owner.setProcessingAdditional(false)
                            }
                        }
                    )
                )
            }
        } else {
            owner.setProcessingAdditional(false)
        }
    }


}
