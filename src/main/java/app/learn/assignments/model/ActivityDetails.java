package app.learn.assignments.model;

/**
 * Play state of a piece of content (LearningContent.playState): how far the learner got, in which
 * state, after how many attempts, and where to resume.
 */
public final class ActivityDetails {
    public long learningId;
    public long rootLearningId;
    /** The item inside the content (SCORM lesson) to resume at. */
    public long currentLearningItemId;
    /** Progress in percent as stored by the player. */
    public int progress;
    public long completionPercent;
    /** Length of the content in seconds, and the learner's position in it. */
    public long estimatedDuration;
    public long duration;
    public long position;
    public String state;
    public String status;
    public int attemptCount;
    public int completedContents;
    public int totalContents;
    public long detailsId;
    public long detailsVersion;
    /** Download state of the content's media, and where the downloaded media is stored. */
    public com.oracle.cloud.hcm.mobile.model.MediaDownloadStatus downloadStatus;
    public String localPath;
}
