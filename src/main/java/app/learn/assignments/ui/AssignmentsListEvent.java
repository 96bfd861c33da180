package app.learn.assignments.ui;

import kotlin.jvm.internal.Intrinsics;
import java.util.HashMap;

import app.learn.assignments.model.Assignment;
import app.filter.section.FilterSectionRowRowData;
import app.filter.section.FilterType;

import kotlin.jvm.internal.DefaultConstructorMarker;

@o.i(d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b6\u0018\u00002\u00020\u0001:\u0007\u0003\u0004\u0005\u0006\u0007\b\tB\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u0082\u0001\u0007\n\u000b\f\r\u000e\u000f\u0010\u00a8\u0006\u0011", d2 = {"Lcom/oracle/cloud/hcm/mobile/learnnative/MFLearnAssignmentsListEvent;", "", "()V", "ErrorWarningDialogEvent", "FilterCancelledForEvent", "HideFilterViewEvent", "RefreshAssignmentEvent", "ShowFiltersViewEvent", "StartAssignmentDetailsEvent", "StartFiltersActivityEvent", "Lcom/oracle/cloud/hcm/mobile/learnnative/MFLearnAssignmentsListEvent$StartAssignmentDetailsEvent;", "Lcom/oracle/cloud/hcm/mobile/learnnative/MFLearnAssignmentsListEvent$RefreshAssignmentEvent;", "Lcom/oracle/cloud/hcm/mobile/learnnative/MFLearnAssignmentsListEvent$FilterCancelledForEvent;", "Lcom/oracle/cloud/hcm/mobile/learnnative/MFLearnAssignmentsListEvent$ShowFiltersViewEvent;", "Lcom/oracle/cloud/hcm/mobile/learnnative/MFLearnAssignmentsListEvent$HideFilterViewEvent;", "Lcom/oracle/cloud/hcm/mobile/learnnative/MFLearnAssignmentsListEvent$StartFiltersActivityEvent;", "Lcom/oracle/cloud/hcm/mobile/learnnative/MFLearnAssignmentsListEvent$ErrorWarningDialogEvent;", "app_release"}, mv = {1, 1, 13})
public abstract class AssignmentsListEvent {

    public static final class StartAssignmentDetailsEvent extends AssignmentsListEvent {
        public final Assignment assignment;
        public final int position;

        public StartAssignmentDetailsEvent(int i, Assignment assignment) {
            super(null);
            if (assignment != null) {
                this.position = i;
                this.assignment = assignment;
                return;
            }
            Intrinsics.checkNotNullParameter(null, "assignment");
            throw null;
        }
    }

    public static final class RefreshAssignmentEvent extends AssignmentsListEvent {
        public static final RefreshAssignmentEvent INSTANCE = new RefreshAssignmentEvent();

        public RefreshAssignmentEvent() {
            super(null);
        }
    }

    public static final class FilterCancelledForEvent extends AssignmentsListEvent {
        public static final FilterCancelledForEvent INSTANCE = new FilterCancelledForEvent();

        public FilterCancelledForEvent() {
            super(null);
        }
    }

    public static final class ShowFiltersViewEvent extends AssignmentsListEvent {
        public static final ShowFiltersViewEvent INSTANCE = new ShowFiltersViewEvent();

        public ShowFiltersViewEvent() {
            super(null);
        }
    }

    public static final class ErrorWarningDialogEvent extends AssignmentsListEvent {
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

    public static final class AssignmentTitledEvent extends AssignmentsListEvent {
        public final long id;
        public final String title;

        public AssignmentTitledEvent(long j, String str) {
            super(null);
            if (str != null) {
                this.id = j;
                this.title = str;
                return;
            }
            Intrinsics.checkNotNullParameter(null, "title");
            throw null;
        }
    }

    public static final class FiltersSelectedEvent extends AssignmentsListEvent {
        public final HashMap<FilterType, FilterSectionRowRowData> selectedFiltersOptionsMap;

        public FiltersSelectedEvent(HashMap<FilterType, FilterSectionRowRowData> hashMap) {
            super(null);
            if (hashMap != null) {
                this.selectedFiltersOptionsMap = hashMap;
            } else {
                Intrinsics.checkNotNullParameter(null, "selectedFiltersOptionsMap");
                throw null;
            }
        }

        public final HashMap<FilterType, FilterSectionRowRowData> getSelectedFilters() {
            return this.selectedFiltersOptionsMap;
        }
    }

    public AssignmentsListEvent() {
    }

    public AssignmentsListEvent(DefaultConstructorMarker fVar) {
    }
}
