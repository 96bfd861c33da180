/*
 * Orders LearningItem objects ascending by getPosition(), so items without a Position keep -1 and
 * sort before any non-negative position; INSTANCE is shared.
 */
package app.scorm.player;

import java.util.Comparator;

public final class LearningItemComparator<T> implements Comparator {
    public static final LearningItemComparator INSTANCE = new LearningItemComparator<>();

    @Override // java.util.Comparator
    public int compare(Object o, Object o1) {
        LearningItem learningItem = (LearningItem) o;
        LearningItem learningItem2 = (LearningItem) o1;
        return Integer.compare(learningItem.getPosition(), learningItem2.getPosition());
    }
}
