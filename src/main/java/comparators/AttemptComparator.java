/*
 * Sorts stored learning attempts newest first, by attempt id when the mode is 1 and by start date
 * for every other mode value, not only 0.
 */
package comparators;

import com.oracle.cloud.hcm.mobile.model.db.LearningAttemptDB;

import java.util.Comparator;
import java.util.Date;

/**
 * Orders stored attempts newest first: by start date (mode 0) or by attempt id (mode 1).
 */
public final class AttemptComparator implements Comparator<LearningAttemptDB> {
    private final int mode;

    public AttemptComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public int compare(LearningAttemptDB first, LearningAttemptDB second) {
        if (mode == 1) {
            return Long.compare(second.getAttemptId(), first.getAttemptId());
        }
        Date a = first.getAttemptStartDate();
        Date b = second.getAttemptStartDate();
        // Dates compare reversed, so a later start comes first; an attempt without a start date
        // sorts after any dated one, and two undated attempts tie.
        return a == null ? (b == null ? 0 : 1) : (b == null ? -1 : b.compareTo(a));
    }
}
