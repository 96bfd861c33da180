/*
 * One-argument click handler that uses the clicked view only to reject null, then hands its stored
 * Assignment to the wrapped callback, so each row forwards its own item.
 */
package app.learn.assignments.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.learn.assignments.model.Assignment;

public final class CourseItemClickListener extends Lambda implements o.c0.b.l {
    public final Assignment item;
    public final o.c0.b.l callback;

    public CourseItemClickListener(o.c0.b.l callback, Assignment item) {
        super(1);
        this.callback = callback;
        this.item = item;
    }

    @Override
    public Object a(Object view) {
        // A null view throws through the Kotlin null-parameter check before the callback runs.
        if (view == null) Intrinsics.checkNotNullParameter(null, "it");
        callback.a(item);
        return Unit.INSTANCE;
    }
}
