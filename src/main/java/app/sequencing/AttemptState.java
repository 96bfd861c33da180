package app.sequencing;

/**
 * One learner's attempt on an activity: its progress and completion, its objective, and the
 * times it started and was last updated.
 */
public class AttemptState {
    public Marker owner;
    public SequencingActivity activity;
    public Long userId;
    public Long startId;
    public boolean active;
    public boolean tracked;
    public boolean modified;
    public boolean progressKnown;
    public boolean successTracked;
    /** "completed", "incomplete" or "unknown". */
    public String completionStatus = "unknown";
    public long startTime = System.currentTimeMillis();
    public long updateTime = startTime;
    public ObjectiveState objective;

    public AttemptState(Marker owner, SequencingActivity activity, Long userId) {
        this.owner = owner;
        this.activity = activity;
        this.userId = userId;
        this.objective = new ObjectiveState(((SimpleActivity) activity).activityId);
    }

    public void setStartId(Long startId) {
        this.startId = startId;
    }

    public ObjectiveState getObjective() {
        return objective;
    }

    /** Comma-separated ids giving the children's order; null keeps the tree's order. */
    public String getChildIds() {
        return null;
    }

    public void setCompletionStatus(String status) {
        if (!status.equals(completionStatus)) {
            modified = true;
        }
        completionStatus = status;
        progressKnown = !"unknown".equals(status);
        updateTime = System.currentTimeMillis();
    }

    public void setAttemptCompletionStatus(boolean completed) {
        setCompletionStatus(completed ? "completed" : "incomplete");
    }

    /**
     * @throws UnknownValueException when the progress is not known
     */
    public boolean isCompleted() {
        if (!progressKnown) {
            throw new UnknownValueException();
        }
        return "completed".equals(completionStatus);
    }
}
