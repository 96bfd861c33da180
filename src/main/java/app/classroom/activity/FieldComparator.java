/*
 * Orders LearningAttempt objects by completionTime through a helper, and any other element type
 * fails the cast.
 */
package app.classroom.activity;

import d.d.a.b.d.l.o_2;

import app.learn.assignments.model.LearningAttempt;

import java.util.Comparator;

public final class FieldComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return o_2.a(((LearningAttempt) first).completionTime, ((LearningAttempt) second).completionTime);
    }
}
