/*
 * Button handlers for a dialog owned by an MFActivityDetailsActivity, which is reached through a
 * PageNavContext. Every kind first dismisses the activity's dialog. Kind 0 then opens the previous
 * page and kind 1 the next page, each clamped to the pager's range, while kind 2 only dismisses.
 * Page moves go through openPage, starting from the activity's currentPage.
 */
package unnamed;

import android.view.View;

import com.oracle.cloud.hcm.mobile.learnnative.mfdctivitydetails.MFActivityDetailsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MFActivityPageNavListener extends Lambda implements Function1 {
    public final int $data;
    public final Object owner;

    public MFActivityPageNavListener(int kind, Object owner) {
        super(1);
        this.$data = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        View view = ((View)value);
        switch(this.$data) {
            case 0: {
                if(view == null) {
                    Intrinsics.checkNotNullParameter(view, "it");
                    throw null;
                }

                MFActivityDetailsActivity.getDialog(((PageNavContext)this.owner).activity).dismiss();
                // Example: on page 0 the value stays 0, so openPage reopens the first page. On
                // page 3 it becomes 2.
                int page = ((PageNavContext)this.owner).activity.currentPage;
                if(page > 0) {
                    --page;
                }

                MFActivityDetailsActivity.openPage(((PageNavContext)this.owner).activity, page);
                return Unit.INSTANCE;
            }
            case 1: {
                if(view == null) {
                    Intrinsics.checkNotNullParameter(view, "it");
                    throw null;
                }

                MFActivityDetailsActivity.getDialog(((PageNavContext)this.owner).activity).dismiss();
                MFActivityDetailsActivity activity = ((PageNavContext)this.owner).activity;
                int page;
                // getActivityCount() - 1 is the last page index. With 5 pages, currentPage 4 fails
                // the test and stays 4, while currentPage 2 gives 3. A count of 0 makes the bound
                // -1, so the page never advances.
                if(activity.currentPage < MFActivityDetailsActivity.getPagerAdapter(activity).getActivityCount() - 1) {
                    page = ((PageNavContext)this.owner).activity.currentPage + 1;
                }
                else {
                    page = ((PageNavContext)this.owner).activity.currentPage;
                }

                MFActivityDetailsActivity.openPage(((PageNavContext)this.owner).activity, page);
                return Unit.INSTANCE;
            }
            case 2: {
                if(view == null) {
                    Intrinsics.checkNotNullParameter(view, "it");
                    throw null;
                }

                MFActivityDetailsActivity.getDialog(((PageNavContext)this.owner).activity).dismiss();
                return Unit.INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }
}
