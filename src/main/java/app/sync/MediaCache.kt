package app.sync

/**
 * What a media download needs to know about one activity's content (SyncUtils.createMediaStruct):
 * where to fetch it and its SCORM table of contents and attempts, and under which id and type
 * ("video", "pdf", "scorm") it is kept in the media directory. [source] names who made it ("ACT").
 */
class MediaCache(val source: String) {
    var classId: Long = 0L
    var title: String? = null
    var mediaId: Long = 0L
    var mediaType: String? = null
    var downloadURL: String? = null
    var mediaInfoUrl: String? = null
    var akamaiToken: String? = null
    var tocURL: String? = null
    var attemptsURL: String? = null

    override fun toString(): String = "MediaCache($source, id=$mediaId, type=$mediaType)"
}
