/*
 * Holds eight text fields that describe one View and joins them into a single sentence. Every
 * field starts as "" and each setter refuses null. Equality, hash code and string form depend only
 * on the wrapped view, so two labels over the same view are equal whatever their text.
 */
package app.learn.assignments.ui;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class AccessibilityLabel {
    public String detail;
    public String extra;
    public String hint;
    public String label;
    public String role;
    public String state;
    public String status;
    public String value;
    public final View view;

    /**
     * A null view throws through the Kotlin parameter check before any field is written. The other
     * fields are seeded with "" so describe works on a fresh instance.
     */
    public AccessibilityLabel(View view) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
        this.view = view;
        this.label = "";
        this.state = "";
        this.hint = "";
        this.value = "";
        this.role = "";
        this.status = "";
        this.detail = "";
        this.extra = "";
    }

    public final void setDetail(String str) {
        if (str == null) {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
        this.detail = str;
    }

    public final void setRole(String str) {
        if (str == null) {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
        this.role = str;
    }

    public final void setState(String str) {
        if (str == null) {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
        this.state = str;
    }

    public final void setValue(String str) {
        if (str == null) {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
        this.value = str;
    }

    public final void setLabel(String str) {
        if (str == null) {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
        this.label = str;
    }

    public final void setStatus(String str) {
        if (str == null) {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
        this.status = str;
    }

    /**
     * Joins the fields in a fixed order with ". " after each one except the last, so empty fields
     * still leave their separator: label "Quiz", state "Done" and the rest empty give "Quiz. Done.
     * . . . . . ".
     */
    public final String describe() {
        return this.label + ". " + this.state + ". " + this.hint + ". " + this.value + ". " + this.role + ". " + this.status + ". " + this.detail + ". " + this.extra;
    }

    /**
     * The same instance returns true at once. Otherwise only the view is compared and the text
     * fields are ignored.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof AccessibilityLabel) && Intrinsics.areEqual(this.view, ((AccessibilityLabel) obj).view);
        }
        return true;
    }

    @Override
    public int hashCode() {
        View view = this.view;
        if (view != null) {
            return view.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("AccessibilityLabel(view=");
        builder.append(this.view);
        builder.append(")");
        return builder.toString();
    }
}
