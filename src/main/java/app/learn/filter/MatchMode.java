/*
 * Lists the match modes. getLabelKey picks by ordinal: the "all" label for All, the "any" label
 * for Any, and an empty string for NotSet; the constructor's int is not stored.
 */
package app.learn.filter;

import app.animation.Labels;
public enum MatchMode {
    NotSet(0),
    All(1),
    Any(2);

    MatchMode(int value) {
    }

    public final String getLabelKey() {
        int ordinal = ordinal();
        if (ordinal == 0) {
            return "";
        }
        if (ordinal == 1) {
            return Labels.INSTANCE.getLabel("all");
        } else if (ordinal != 2) {
            return "";
        } else {
            return Labels.INSTANCE.getLabel("any");
        }
    }
}
