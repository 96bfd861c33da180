/*
 * Holds one attempt at learning content, with its status, score, start and end times and time
 * spent. An attempt is built either from a server JSON object or from a stored database row. The
 * JSON path lets values in an embedded "CMIMap" object override the top-level ones. equals,
 * hashCode and toString use attemptId alone, and every JSON-built attempt has -1, so such attempts
 * all compare equal.
 */
package app.learn.assignments.model;

import com.oracle.cloud.hcm.mobile.model.LearningDurationUnit;
import com.oracle.cloud.hcm.mobile.model.db.LearningAttemptDB;

import java.util.Date;

import org.json.JSONObject;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LearningAttempt {
    public int attemptNumber;
    public final long attemptId;
    public Date completionTime;
    public boolean local;
    public String responses;
    public String score;
    public Date startTime;
    public String status;
    public long totalTime;

    /**
     * Status and score start as "" rather than null, so the status checks and callers always get a
     * string.
     */
    public LearningAttempt(long j) {
        this.attemptId = j;
        this.status = "";
        this.score = "";
    }

    /**
     * An attempt is finished only when its status is exactly "P" or "C". The comparison is
     * case-sensitive.
     */
    public final boolean isFinished() {
        return Intrinsics.areEqual((Object) this.status, (Object) "P") || Intrinsics.areEqual((Object) this.status, (Object) "C");
    }

    /**
     * Any status other than "P", "C" or "F" counts as in progress, including "" for a new attempt.
     * "F" is neither finished nor in progress.
     */
    public final boolean isInProgress() {
        return (Intrinsics.areEqual((Object) this.status, (Object) "P") || Intrinsics.areEqual((Object) this.status, (Object) "C") || Intrinsics.areEqual((Object) this.status, (Object) "F")) ? false : true;
    }

    /**
     * attemptId is always -1 on this path. Missing keys fall back to the optXxx defaults: "" for
     * strings, 0 for numbers, false for booleans.
     */
    public LearningAttempt(JSONObject json) {
        this(-1L);
        // checkNotNullParameter throws on null, so the throw null line is never reached.
        if (json == null) {
            Intrinsics.checkNotNullParameter(json, "json");
            throw null;
        }
        try {
            this.status = json.optString("status");
            this.totalTime = json.optLong("time");
            this.score = json.optString("score");
            this.attemptNumber = json.optInt("number");
            // Timestamps are epoch milliseconds. A zero, negative or missing value leaves the Date
            // null.
            long startMillis = json.optLong("InteractionStartTimestamp");
            long seconds = 0L;
            if (startMillis > 0L) {
                this.startTime = new Date(startMillis);
            }
            long completionMillis = json.optLong("CompletionTimestamp");
            if (completionMillis > 0L) {
                this.completionTime = new Date(completionMillis);
            }
            // CMIMap is itself a JSON string. When present, its status and score replace the
            // top-level ones even if empty, and totalTime is replaced by the parsed seconds.
            if (json.has("CMIMap")) {
                JSONObject cmiJson = new JSONObject(json.optString("CMIMap"));
                this.status = cmiJson.optString("cmi.core.lesson_status");
                this.score = cmiJson.optString("cmi.core.score.raw");
                String cmiTime = cmiJson.optString("cmi.core.total_time");
                try {
                    // "hh:mm:ss", walked from the seconds part upwards
                    int index = 0;
                    // Splitting on ":" and reversing puts the seconds first. For example,
                    // "01:02:03.5" becomes ["03.5", "02", "01"], giving 3 + 120 + 3600 = 3723. The
                    // fraction is dropped by the long cast, and any part beyond hours is ignored.
                    for (String part : CollectionsKt.reversed(StringsKt.split(cmiTime, new String[]{":"}, false, 0))) {
                        if (index == 0) {
                            seconds += (long) Double.parseDouble(part);
                        } else if (index == 1) {
                            seconds = Long.parseLong(part) * 60 + seconds;
                        } else if (index == 2) {
                            seconds = Long.parseLong(part) * 3600 + seconds;
                        }
                        index++;
                    }
                } catch (Exception e) {
                    // keeps whatever was summed up before the bad part
                }
                // totalTime takes the partial sum even if parsing stopped early. For example,
                // "00:xx:30" keeps 30, and an empty string leaves 0.
                this.totalTime = seconds;
            }
            if (json.has("Responses")) {
                this.responses = json.optString("Responses");
            }
            if (json.has("local")) {
                this.local = json.optBoolean("local");
            }
        } catch (Throwable thrown) {
            // rethrow throws the caught object unchanged. This lets a checked JSONException from
            // new JSONObject leave the constructor with no throws clause.
            throw rethrow(thrown);
        }
    }

    public LearningAttempt(LearningAttemptDB learningAttemptDB) {
        this(learningAttemptDB.getAttemptId());
        if (learningAttemptDB == null) {
            Intrinsics.checkNotNullParameter(learningAttemptDB, "activityContentAttempt");
            throw null;
        }
        this.startTime = learningAttemptDB.getAttemptStartDate();
        this.completionTime = learningAttemptDB.getAttemptEndDate();
        Double scoreValue = learningAttemptDB.getActualScore();
        // A missing score becomes "0.0", the text of Double 0.0.
        this.score = String.valueOf(scoreValue != null ? scoreValue : Double.valueOf(0.0d));
        Double durationValue = learningAttemptDB.getActualEffort();
        LearningDurationUnit unit = learningAttemptDB.getActualEffortUnits();
        // Effort is converted by its own unit and truncated to a long. A missing unit gives 0, and
        // a missing effort converts 0.0.
        this.totalTime = unit != null ? (long) unit.convert(durationValue != null ? durationValue : 0.0d) : 0L;
        String statusValue = learningAttemptDB.getAttemptStatus();
        if (statusValue == null) {
            // A null status becomes "", which isInProgress treats as in progress.
            statusValue = "";
        }
        this.status = statusValue;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof LearningAttempt) && this.attemptId == ((LearningAttempt) obj).attemptId;
    }

    /**
     * XORs the high and low 32 bits of attemptId, the same value Long.hashCode gives. This keeps
     * it consistent with equals.
     */
    @Override
    public int hashCode() {
        long j = this.attemptId;
        return (int) (j ^ (j >>> 32));
    }

    /**
     * Shows only the id, for example "Attempt(attemptId=42)".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Attempt(attemptId=");
        builder.append(this.attemptId);
        builder.append(")");
        return builder.toString();
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable is thrown as is. The
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
