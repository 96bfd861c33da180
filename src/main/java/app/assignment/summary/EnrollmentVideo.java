/*
 * Adapts a learning assignment into a video entry for the enrollment summary, deriving title,
 * duration text and completion from the assignment and its stored record. Equality, hashing and
 * toString rest on the wrapped assignment alone, so two wrappers of equal assignments act as one
 * in collections.
 */
package app.assignment.summary;

import com.oracle.cloud.hcm.mobile.R;
import com.oracle.cloud.hcm.mobile.model.AssignmentStatus;
import com.oracle.cloud.hcm.mobile.model.LearningDurationUnit;

import app.learn.assignments.model.Assignment;
import app.learn.assignments.model.LearnActivity;
import app.learn.assignments.model.LearningContent;
import app.learn.assignments.model.VideoLearningItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class EnrollmentVideo {

    public final Assignment assignment;
    /**
     * Always starts as the checkmark drawable; because the field is public, any change is left to
     * callers.
     */
    public int iconRes;
    public boolean completed;

    public EnrollmentVideo(Assignment assignment) {
        this.assignment = assignment;
        iconRes = R.drawable.ic_checkmark;
        // True only for RecComplete status, and captured once at construction.
        completed = this.assignment.getStatus() == AssignmentStatus.RecComplete;
    }

    public final Assignment getAssignment() {
        return assignment;
    }

    public final VideoLearningItem getVideo() {
        LearningContent content = assignment.getLearningContent();
        // Null when the learning content is not a VideoLearningItem, including when it is null.
        return (VideoLearningItem) (!(content instanceof VideoLearningItem) ? null : content);
    }

    public final String getTitle() {
        List<LearnActivity> activities = assignment.getActivities();
        if (activities != null) {
            LearnActivity activity = o.w.h.b(activities);
            if (activity != null) {
                String title = activity.getTitle();
                if (title != null) {
                    return title;
                }
            }
        }
        // Empty when the activities list, the chosen activity or its title is null.
        return "";
    }

    public final String getDurationText() {
        Double durationValue = assignment.getDb().getLiTotalExpectedEffort();
        String text;
        if (durationValue != null) {
            // The cast truncates toward zero, so an effort of 1.75 becomes 1.
            int value = (int) durationValue.doubleValue();
            StringBuilder builder = new StringBuilder().append(value).append(' ');
            LearningDurationUnit unit = assignment.getDb().getLiTotalExpectedEffortUom();
            // A missing unit falls back to Hour, so 1.75 with no unit gives "1 " followed by the
            // Hour label.
            text = builder.append((unit == null ? LearningDurationUnit.Hour : unit).getLabel()).toString();
        } else {
            // No effort on record gives null rather than an empty string.
            text = null;
        }
        return text;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof EnrollmentVideo) {
                EnrollmentVideo otherVideo = (EnrollmentVideo) other;
                if (Intrinsics.areEqual(assignment, otherVideo.assignment)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Assignment assignment = this.assignment;
        return assignment != null ? assignment.hashCode() : 0;
    }

    @Override
    public String toString() {
        return new StringBuilder("EnrollmentVideo(assignment=").append(assignment).append(")").toString();
    }

}
