package unnamed;

import com.oracle.cloud.hcm.mobile.learnnative.mfdctivitydetails.MFActivityDetailsActivity;

/** The activity details screen, as the owner of its bottom sheet's page buttons. */
public final class PageNavContext {
    public final MFActivityDetailsActivity activity;

    public PageNavContext(MFActivityDetailsActivity activity) {
        this.activity = activity;
    }
}
