package app.filter.section;

import app.animation.Labels;
import com.oracle.cloud.hcm.mobile.model.ActivityAttemptStatus;

import d.d.a.b.d.l.o_2;

import java.util.List;

import kotlin.Metadata;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\0&\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\t\b\u0086\u0001\u0018\0 \u00132\b\u0012\u0004\u0012\u00020\u00000\u0001:\u0001\u0013B\u000f\b\u0002\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0017\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u00068F\u00a2\u0006\u0006\u001a\u0004\b\b\u0010\tR\u0011\u0010\n\u001a\u00020\u000b8F\u00a2\u0006\u0006\u001a\u0004\b\f\u0010\rR\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\u000fj\u0002\b\u0010j\u0002\b\u0011j\u0002\b\u0012\u00a8\u0006\u0014", d2 = {"Lcom/oracle/cloud/hcm/mobile/learnnative/searchandfilter/ViewBy;", "", "value", "", "(Ljava/lang/String;II)V", "activityStatuses", "", "Lcom/oracle/cloud/hcm/mobile/model/ActivityAttemptStatus;", "getActivityStatuses", "()Ljava/util/List;", "sectionTitle", "", "getSectionTitle", "()Ljava/lang/String;", "getValue", "()I", "AllActivities", "ThingsToFinish", "CompletedActivities", "Companion", "app_release"}, mv = {1, 1, 13})
public enum ActivityFilterType {
	AllActivities(0), ThingsToFinish(1), CompletedActivities(2);

	public static final ActivityFilterTypeFactory Companion = new ActivityFilterTypeFactory(null);

	private ActivityFilterType(int value) {
	}

	public final String getSectionTitle() {
		ActivityFilterType filterType = this;
		String title;
		switch (filterType) {
			case AllActivities:
				title = Labels.INSTANCE.getLabel("all_activities");
				break;
			case ThingsToFinish:
				title = Labels.INSTANCE.getThingsToFinish();
				break;
			case CompletedActivities:
				title = Labels.INSTANCE.getLabel("completed_activities");
				break;
			default:
				throw new NoWhenBranchMatchedException();
		}

		return title;
	}

	public final List<ActivityAttemptStatus> getActivityStatuses() {
		ActivityFilterType filterType = this;
		Object statuses;
		switch (filterType) {
			case AllActivities:
				statuses = o.w.h.a(ActivityAttemptStatus.values());
				break;
			case ThingsToFinish:
				ActivityAttemptStatus[] unfinishedStatuses = new ActivityAttemptStatus[]{
						ActivityAttemptStatus.NotStarted, ActivityAttemptStatus.InProgress,
						ActivityAttemptStatus.Incomplete};
				statuses = o_2.a(unfinishedStatuses);
				break;
			case CompletedActivities:
				statuses = o_2.a(new ActivityAttemptStatus[]{ActivityAttemptStatus.Completed,
						ActivityAttemptStatus.Exempted});
				break;
			default:
				throw new NoWhenBranchMatchedException();
		}

		return (List) statuses;
	}

	public static final class ActivityFilterTypeFactory {
		public ActivityFilterTypeFactory(DefaultConstructorMarker marker) {
		}

		public final ActivityFilterType fromSectionTitle(String viewByText) {
			if (viewByText == null) {
				Intrinsics.checkNotNullParameter(null, "viewByText");
				throw null;
			} else {
				ActivityFilterType filterType;
				if (Intrinsics.areEqual(viewByText, Labels.INSTANCE.getLabel("all_activities"))) {
					filterType = ActivityFilterType.AllActivities;
				} else if (Intrinsics.areEqual(viewByText, Labels.INSTANCE.getThingsToFinish())) {
					filterType = ActivityFilterType.ThingsToFinish;
				} else if (Intrinsics.areEqual(viewByText, Labels.INSTANCE.getLabel("completed_activities"))) {
					filterType = ActivityFilterType.CompletedActivities;
				} else {
					filterType = ActivityFilterType.ThingsToFinish;
				}

				return filterType;
			}
		}
	}
}
