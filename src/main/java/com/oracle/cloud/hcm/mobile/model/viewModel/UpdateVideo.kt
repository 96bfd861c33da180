/*
 * Saves a video's playback progress and position, keyed by its id, through the playable state DAO.
 */
package com.oracle.cloud.hcm.mobile.model.viewModel

class UpdateVideo(private val viewModel: StateViewModel, private val videoId: Long, private val progress: Long, private val position: Long) {

    fun run() = viewModel.dbManagerOf().playableStateDao.updateProgressAndPosition(videoId, progress, position)

}
