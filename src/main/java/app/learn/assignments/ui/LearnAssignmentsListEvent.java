package app.learn.assignments.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.learn.assignments.model.Assignment;

@o.i(d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b6\u0018\u00002\u00020\u0001:\u0004\u0003\u0004\u0005\u0006B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u0082\u0001\u0004\u0007\b\t\n\u00a8\u0006\u000b", d2 = {"Lcom/oracle/cloud/hcm/mobile/learnnative/LearnAssignmentsListEvent;", "", "()V", "ErrorWarningDialogEvent", "StartActivityListScreenEvent", "RefreshAssignmentsEvent", "PlayVideoEvent", "Lcom/oracle/cloud/hcm/mobile/learnnative/LearnAssignmentsListEvent$PlayVideoEvent;", "Lcom/oracle/cloud/hcm/mobile/learnnative/LearnAssignmentsListEvent$StartActivityListScreenEvent;", "Lcom/oracle/cloud/hcm/mobile/learnnative/LearnAssignmentsListEvent$RefreshAssignmentsEvent;", "Lcom/oracle/cloud/hcm/mobile/learnnative/LearnAssignmentsListEvent$ErrorWarningDialogEvent;", "app_release"}, mv = {1, 1, 13})
public abstract class LearnAssignmentsListEvent {

    public static final class StartActivityListScreenEvent extends LearnAssignmentsListEvent {
        public final long id;
        public final String learningItemTitle;

        public StartActivityListScreenEvent(long j, String str) {
            super(null);
            if (str != null) {
                this.id = j;
                this.learningItemTitle = str;
                return;
            }
            Intrinsics.checkNotNullParameter(null, "learningItemTitle");
            throw null;
        }
    }

    public static final class PlayVideoEvent extends LearnAssignmentsListEvent {
        public final Assignment assignment;

        public PlayVideoEvent(Assignment assignment) {
            super(null);
            if (assignment != null) {
                this.assignment = assignment;
            } else {
                Intrinsics.checkNotNullParameter(null, "assignment");
                throw null;
            }
        }

        public final Assignment getAssignment() {
            return this.assignment;
        }
    }

    public static final class RefreshAssignmentsEvent extends LearnAssignmentsListEvent {
        public final Assignment assignment;

        public RefreshAssignmentsEvent(Assignment assignment) {
            super(null);
            if (assignment != null) {
                this.assignment = assignment;
            } else {
                Intrinsics.checkNotNullParameter(null, "assignment");
                throw null;
            }
        }
    }

    public static final class ErrorWarningDialogEvent extends LearnAssignmentsListEvent {
        public final int code;
        public final String message;

        public ErrorWarningDialogEvent(int i, String str) {
            super(null);
            if (str != null) {
                this.code = i;
                this.message = str;
                return;
            }
            Intrinsics.checkNotNullParameter(null, "message");
            throw null;
        }
    }

    public LearnAssignmentsListEvent() {
    }

    public LearnAssignmentsListEvent(DefaultConstructorMarker fVar) {
    }
}
