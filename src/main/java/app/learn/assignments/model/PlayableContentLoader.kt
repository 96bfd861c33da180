/*
 * Builds playable content for the owner's learning item from its stored e-learning and playable
 * state, but only when an item id is set and the device is online.
 */
package app.learn.assignments.model

import com.oracle.cloud.hcm.mobile.db.DBManager

class PlayableContentLoader(private val owner: PlayableContentOwner) {
    suspend operator fun invoke(): LearningContent? {
        if (owner.learnActivity.itemId != 0L && owner.learnActivity.connectivity.isOnline()) {
            // Child activities look up e-learning by their child id as the assignment id; other
            // activities pass 0.
            val assignmentID = if (owner.learnActivity.isChildActivity()) owner.learnActivity.childId
            else
                0L
            val manager = DBManager.getInstance()
            val content =
                manager.eLearningDao().getELearning(owner.learnActivity.itemId, assignmentID)
            val playableDB =
                manager.playableStateDao().getPlayableState(owner.learnActivity.itemId)
            if (content != null && playableDB != null) {
                // When streaming is allowed, a video item is built instead of root content.
                return if (owner.learnActivity.connectivity.isStreamingAllowed())
                    VideoLearningItem(content.contentId(), content, playableDB)
                else RootLearningContent(content.contentId(), content, playableDB)
            }
        }
        return null
    }
}
