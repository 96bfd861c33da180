/*
 * Pager controls that act directly on an MFActivityDetailsActivity owner. Kind 0 opens the page
 * before currentPage and kind 1 the page after it, both clamped so the index stays between 0 and
 * the adapter's activity count minus one. Kind 2 shows the activity's dialog. The page change
 * itself is left to openPage, so currentPage is only read here.
 */
package unnamed;

import android.view.View;

import com.oracle.cloud.hcm.mobile.learnnative.mfdctivitydetails.MFActivityDetailsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MFActivityPagerListener extends Lambda implements Function1 {
    public final int $data;
    public final Object owner;

    @Override
    public final Object invoke(Object value) {
        View view = ((View)value);
        switch(this.$data) {
            case 0: {
                if(view == null) {
                    Intrinsics.checkNotNullParameter(view, "it");
                    throw null;
                }

                // previous page, not going below the first one
                int page = ((MFActivityDetailsActivity)this.owner).currentPage;
                // Example: currentPage 0 stays 0, so the first page is reopened, while currentPage
                // 2 becomes 1.
                if(page > 0) {
                    --page;
                }

                MFActivityDetailsActivity.openPage(((MFActivityDetailsActivity)this.owner), page);
                return Unit.INSTANCE;
            }
            case 1: {
                if(view == null) {
                    Intrinsics.checkNotNullParameter(view, "it");
                    throw null;
                }

                // next page, not going past the last one
                MFActivityDetailsActivity activity = ((MFActivityDetailsActivity)this.owner);
                int page;
                // With 4 activities the last index is 3: currentPage 1 moves to 2 and currentPage
                // 3 stays 3. A count of 0 makes the bound -1, so the page never advances.
                if(activity.currentPage < MFActivityDetailsActivity.getPagerAdapter(activity).getActivityCount() - 1) {
                    page = ((MFActivityDetailsActivity)this.owner).currentPage;
                    ++page;
                }
                else {
                    page = ((MFActivityDetailsActivity)this.owner).currentPage;
                }

                MFActivityDetailsActivity.openPage(((MFActivityDetailsActivity)this.owner), page);
                return Unit.INSTANCE;
            }
            case 2: {
                if(view == null) {
                    Intrinsics.checkNotNullParameter(view, "it");
                    throw null;
                }

                // Uses the same getDialog accessor whose dialog MFActivityPageNavListener
                // dismisses before it navigates.
                MFActivityDetailsActivity.getDialog(((MFActivityDetailsActivity)this.owner)).show();
                return Unit.INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }

    public MFActivityPagerListener(int kind, Object owner) {
        super(1);
        this.$data = kind;
        this.owner = owner;
    }
}
