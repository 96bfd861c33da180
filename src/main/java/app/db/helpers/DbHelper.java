package app.db.helpers;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(
   d1 = {"\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0003\u0018\0 \u00032\u00020\u0001:\u0001\u0003B\u0005\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0004"},
   d2 = {"Lcom/oracle/cloud/hcm/mobile/db/ResourceDBHelper;", "", "()V", "Companion", "app_release"},
   mv = {1, 1, 13}
)
public final class DbHelper {
	public static final Companion companion = new Companion(null);

	public static final class Companion {
		public Companion(DefaultConstructorMarker marker) {
		}
	}
}
