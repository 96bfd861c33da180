/*
 * Orders ActivityItem objects by title regardless of case, lowering both titles with
 * String.toLowerCase and passing them to o_2.a. Kind 0 keeps the given order, and kind 1 swaps the
 * lowered titles to reverse it. A null title stays null rather than being lowered, so an item
 * without a title reaches o_2.a as null.
 */
package unnamed;

import app.learn.assignments.model.ActivityItem;

import d.d.a.b.d.l.o_2;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class LowerCaseNameComparator<T> implements Comparator<T> {
    public final int $data;

    @Override
    public final int compare(T first, T second) {
        switch (this.$data) {
            case 0: {
                String firstTitle = ((ActivityItem) first).title;
                // Starts as null and is replaced only when the second title exists, so a null
                // title leaves it null.
                String secondLower = null;
                String firstLower;
                if(firstTitle != null) {
                    // toLowerCase without a Locale uses the default locale, so the same titles can
                    // sort differently on devices with different locale settings.
                    firstLower = firstTitle.toLowerCase();
                    Intrinsics.checkNotNullExpressionValue(((Object)firstLower), "(this as java.lang.String).toLowerCase()");
                }
                else {
                    firstLower = null;
                }

                String secondTitle = ((ActivityItem) second).title;
                if(secondTitle != null) {
                    String lowered = secondTitle.toLowerCase();
                    Intrinsics.checkNotNullExpressionValue(((Object)lowered), "(this as java.lang.String).toLowerCase()");
                    secondLower = lowered;
                }

                // Example: "Beta" and "alpha" reach o_2.a as "beta" and "alpha", so the capital B
                // no longer affects their order.
                return o_2.a(((Comparable)firstLower), ((Comparable)secondLower));
            }
            case 1: {
                String firstTitle = ((ActivityItem) first).title;
                String firstLower;
                if(firstTitle != null) {
                    firstLower = firstTitle.toLowerCase();
                    Intrinsics.checkNotNullExpressionValue(((Object)firstLower), "(this as java.lang.String).toLowerCase()");
                }
                else {
                    firstLower = null;
                }

                String secondTitle = ((ActivityItem) second).title;
                String secondLower;
                if(secondTitle != null) {
                    secondLower = secondTitle.toLowerCase();
                    Intrinsics.checkNotNullExpressionValue(((Object)secondLower), "(this as java.lang.String).toLowerCase()");
                }
                else {
                    secondLower = null;
                }

                // descending order: the second title is compared against the first
                return o_2.a(((Comparable)secondLower), ((Comparable)firstLower));
            }
            default: {
                throw null;
            }
        }
    }

    public LowerCaseNameComparator(int kind) {
        this.$data = kind;
    }
}
