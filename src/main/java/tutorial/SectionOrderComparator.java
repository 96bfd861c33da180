/*
 * Orders tutorial sections by their attempts' chapter positions, which are passed as Comparable
 * values to o_2.a. Each item must be a TutorialSection, or the cast fails.
 */
package tutorial;

import app.learn.assignments.model.TutorialSection;
import d.d.a.b.d.l.o_2;

import java.util.Comparator;

public final class SectionOrderComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        return o_2.a((Comparable) ((TutorialSection) t).getAttempt().getChapterPosition(), (Comparable) ((TutorialSection) t2).getAttempt().getChapterPosition());
    }
}
