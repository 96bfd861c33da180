/*
 * Ends a FilterActivity with a result Intent built from its filter fragment. Kind 0 returns code
 * 0, Activity.RESULT_CANCELED, with only the expanded and collapsed filter state under
 * "expandedcollapsedfilters". Kind 1 returns -1, Activity.RESULT_OK, with the selected filters
 * under "filterSelection" plus the same state. In both kinds setResult comes before finish, which
 * Android requires for the caller to receive the result.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.oracle.cloud.hcm.mobile.learnnative.searchandfilter.FilterActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FilterResultClickHandler extends Lambda implements Function1 {
    /**
     * 0 selects the path that returns only the expanded and collapsed state. 1 also returns the
     * selected filters. Anything else throws from the default branch.
     */
    public final int $data;
    public final Object owner;

    public FilterResultClickHandler(int kind, Object owner) {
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

                // cancel: only the expanded/collapsed state is handed back
                Intent result = new Intent();
                result.putExtra("expandedcollapsedfilters", ((FilterActivity)this.owner).getFilterFragment().getExpandedAndCollapsedFilters());
                ((FilterActivity)this.owner).setResult(0, result);
                ((FilterActivity)this.owner).finish();
                return Unit.INSTANCE;
            }
            case 1: {
                if(view == null) {
                    Intrinsics.checkNotNullParameter(view, "it");
                    throw null;
                }

                Intent result = new Intent();
                // The extra keys must match the names the receiving activity reads. Both branches
                // write the state under the same "expandedcollapsedfilters" key.
                result.putExtra("filterSelection", ((FilterActivity)this.owner).getFilterFragment().getSelectedFilters());
                result.putExtra("expandedcollapsedfilters", ((FilterActivity)this.owner).getFilterFragment().getExpandedAndCollapsedFilters());
                ((FilterActivity)this.owner).setResult(-1, result);
                ((FilterActivity)this.owner).finish();
                return Unit.INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }
}
