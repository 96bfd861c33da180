package app.filter.section;

import app.animation.Labels;
import app.animation.AppConstants;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0010\b\u0086\u0001\u0018\0 \u00152\b\u0012\u0004\u0012\u00020\u00000\u0001:\u0001\u0015B\u000f\b\u0002\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0005\u001a\u00020\u00068F\u00a2\u0006\u0006\u001a\u0004\b\u0007\u0010\bR\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nj\u0002\b\u000bj\u0002\b\fj\u0002\b\rj\u0002\b\u000ej\u0002\b\u000fj\u0002\b\u0010j\u0002\b\u0011j\u0002\b\u0012j\u0002\b\u0013j\u0002\b\u0014\u00a8\u0006\u0016", d2 = {"Lcom/oracle/cloud/hcm/mobile/learnnative/searchandfilter/SortType;", "", "value", "", "(Ljava/lang/String;II)V", "sectionTitle", "", "getSectionTitle", "()Ljava/lang/String;", "getValue", "()I", "NotSet", "Default", "TitleAtoZ", "TitleZtoA", "DueSoonestToLatest", "DueLatestToSoonest", "CompletedOnMostToLeast", "CompletedOnLeastToMost", "RequestedDateOldestToNewest", "RequestedDateNewestToOldest", "Companion", "app_release"}, mv = {1, 1, 13})
public enum SortType {
	NotSet(0), Default(1), TitleAtoZ(2), TitleZtoA(3), DueSoonestToLatest(4), DueLatestToSoonest(5), CompletedOnMostToLeast(6), CompletedOnLeastToMost(7), RequestedDateOldestToNewest(8), RequestedDateNewestToOldest(9);

	public static final SortTypeFactory Companion = new SortTypeFactory(null);

	private SortType(int value) {
	}

	public final String getSectionTitle() {
		SortType sortType = this;
		String title;
		switch (sortType) {
			case NotSet:
			case Default:
			default:
				// the default title is the constant "Default" itself
				title = "Default";
				break;
			case TitleAtoZ:
				title = Labels.INSTANCE.getTitleAToZ();
				break;
			case TitleZtoA:
				title = Labels.INSTANCE.getTitleZToA();
				break;
			case DueSoonestToLatest:
				title = Labels.INSTANCE.getDueDateSoonestToLatest();
				break;
			case DueLatestToSoonest:
				title = Labels.INSTANCE.getDueDateLatestToSoonest();
				break;
			case CompletedOnMostToLeast:
				title = Labels.INSTANCE.getCompletedOnMostRecentToLeastRecent();
				break;
			case CompletedOnLeastToMost:
				title = Labels.INSTANCE.getCompletedOnLeastRecentToMostRecent();
				break;
			case RequestedDateOldestToNewest:
				title = Labels.INSTANCE.getRequestedDateOldestToNewest();
				break;
			case RequestedDateNewestToOldest:
				title = Labels.INSTANCE.getRequestedDateNewestToOldest();
		}

		return title;
	}

	public static final class SortTypeFactory {
		public SortTypeFactory(DefaultConstructorMarker marker) {
		}

		public final SortType fromSectionTitle(String sortTypeText) {
			if (sortTypeText == null) {
				Intrinsics.checkNotNullParameter(null, "sortTypeText");
				throw null;
			} else {
				SortType sortType;
				if (Intrinsics.areEqual(sortTypeText, "Default")) {
					sortType = SortType.Default;
				} else if (Intrinsics.areEqual(sortTypeText, Labels.INSTANCE.getTitleAToZ())) {
					sortType = SortType.TitleAtoZ;
				} else if (Intrinsics.areEqual(sortTypeText, Labels.INSTANCE.getTitleZToA())) {
					sortType = SortType.TitleZtoA;
				} else if (Intrinsics.areEqual(sortTypeText, Labels.INSTANCE.getDueDateSoonestToLatest())) {
					sortType = SortType.DueSoonestToLatest;
				} else if (Intrinsics.areEqual(sortTypeText, Labels.INSTANCE.getDueDateLatestToSoonest())) {
					sortType = SortType.DueLatestToSoonest;
				} else if (Intrinsics.areEqual(sortTypeText, Labels.INSTANCE.getCompletedOnMostRecentToLeastRecent())) {
					sortType = SortType.CompletedOnMostToLeast;
				} else if (Intrinsics.areEqual(sortTypeText, Labels.INSTANCE.getCompletedOnLeastRecentToMostRecent())) {
					sortType = SortType.CompletedOnLeastToMost;
				} else if (Intrinsics.areEqual(sortTypeText, Labels.INSTANCE.getRequestedDateOldestToNewest())) {
					sortType = SortType.RequestedDateOldestToNewest;
				} else if (Intrinsics.areEqual(sortTypeText, Labels.INSTANCE.getRequestedDateNewestToOldest())) {
					sortType = SortType.RequestedDateNewestToOldest;
				} else {
					sortType = SortType.Default;
				}

				return sortType;
			}
		}
	}
}
