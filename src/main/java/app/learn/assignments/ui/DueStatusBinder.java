/*
 * Two-argument binder for a due-status strip: given the message text and a MessageType, it passes
 * the type's background and qualIcon fields, with the view's context, to a.c and applies the
 * results as the container background and the icon image, then shows the text in the label.
 */
package app.learn.assignments.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.assignment.summary.MessageType;
import m0.h.f.a;

public final class DueStatusBinder extends Lambda implements o.c0.b.p {
    public final View view;
    public final LinearLayout container;
    public final ImageView icon;
    public final TextView label;

    public DueStatusBinder(LinearLayout container, View view, ImageView icon, TextView label) {
        super(2);
        this.container = container;
        this.view = view;
        this.icon = icon;
        this.label = label;
    }

    @Override
    public Object a(Object text, Object type) {
        String dueOrOverdueText = (String) text;
        MessageType messageType = (MessageType) type;
        // Both arguments must be non-null; either null throws before any view is touched, so the
        // strip is never left half updated.
        if (dueOrOverdueText == null) Intrinsics.checkNotNullParameter(null, "dueOrOverdueText");
        if (messageType == null) Intrinsics.checkNotNullParameter(null, "messageType");
        container.setBackground(a.c(view.getContext(), messageType.background));
        icon.setImageDrawable(a.c(view.getContext(), messageType.qualIcon));
        label.setText(dueOrOverdueText);
        return Unit.INSTANCE;
    }
}
