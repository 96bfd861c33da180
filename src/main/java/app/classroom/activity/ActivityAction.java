/*
 * Lists the actions an activity can offer and maps each action to a localized label through the
 * Labels lookup.
 */
package app.classroom.activity;

import app.animation.Labels;
public enum ActivityAction {
    NotSet(0),
    AddToCalender(1),
    JoinConference(2),
    MarkComplete(3),
    Completed(4);

    ActivityAction(int value) {}

    public final String getLabel() {
        String str;
        if (this == AddToCalender) {
            str = "add_to_calendar";
        } else if (this == JoinConference) {
            str = "activity_webconf_join";
        } else if (this != MarkComplete) {
            return "";
        } else {
            str = "mark_complete";
        }
        return Labels.INSTANCE.getLabel(str);
    }
}
