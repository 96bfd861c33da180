package app.assignment.summary.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.oracle.cloud.hcm.mobile.R;
import com.oracle.cloud.hcm.mobile.learnnative.mfassignmentdetails.MFAssignmentDetailsActivity;
import app.learn.assignments.ui.AssignmentFilter;

import app.learn.assignments.model.Assignment;
import app.learn.assignments.ui.BaseInflatingLayout;
import app.learn.assignments.ui.LearningItemViewHolder;
import app.ui.ViewIds;

import java.util.HashMap;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {"\u00002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0006\n\u0002\u0010\u0002\n\0\n\u0002\u0010\0\n\0\u0018\u00002\u00020\u0001B\u0017\b\u0016\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006B#\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\n\b\u0002\u0010\u0007\u001a\u0004\u0018\u00010\b\u0012\b\b\u0002\u0010\t\u001a\u00020\n\u00a2\u0006\u0002\u0010\u000bJ\u0010\u0010\u0010\u001a\u00020\u00112\u0006\u0010\u0012\u001a\u00020\u0013H\u0016R\u000e\u0010\f\u001a\u00020\u0005X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0014\u0010\r\u001a\u00020\n8VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u000e\u0010\u000f\u00a8\u0006\u0014"}, d2 = {"Lcom/oracle/cloud/hcm/mobile/learnnative/mfassignmentdetails/view/PastRenewalsView;", "Lcom/oracle/cloud/hcm/mobile/learnnative/ContentDetailsSectionView;", "context", "Landroid/content/Context;", "hideBottomDivider", "", "(Landroid/content/Context;Z)V", "attrs", "Landroid/util/AttributeSet;", "defStyleAttr", "", "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "hideFooterDivider", "layoutResource", "getLayoutResource", "()I", "initViewWith", "", "dataObject", "", "app_release"}, mv = {1, 1, 13})
public final class PastRenewalsView extends BaseInflatingLayout {
    public HashMap viewCache;

    final class AssignmentClickListener extends Lambda implements Function1 {
        private final Object dataObject;

        AssignmentClickListener(Object dataObject) {
            super(1);
            this.dataObject = dataObject;
        }

        @Override
        public Object invoke(Object obj) {
                        Context context = PastRenewalsView.this.getContext();
            Assignment assignment = (Assignment) dataObject;
            // Mask 8 leaves the last intent argument at its default.
            Intent intent = MFAssignmentDetailsActivity.Companion.build(context, assignment.getRecordId(), assignment.getTitle(), AssignmentFilter.ALL);
            PastRenewalsView.this.getContext().startActivity(intent);
            return Unit.INSTANCE;
        }
    }

    @Override
    public void bindData(Object obj) {
        if (obj instanceof Assignment) {
            LearningItemViewHolder learningItemViewHolder = new LearningItemViewHolder(this, null, true);
            learningItemViewHolder.bindItem((Assignment) obj, new AssignmentClickListener(obj));
            learningItemViewHolder.itemView.setBackgroundColor(-1);
            View view = learningItemViewHolder.itemView;
            view.setTag(learningItemViewHolder);
            TextView textView = (TextView) findCachedViewById(ViewIds.progressTextView);
            TextView textView2 = (TextView) findCachedViewById(ViewIds.progressTextView);
            Typeface typeface = textView2.getTypeface();
            textView.setTypeface(typeface, 0);
        }
    }

    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.mf_card_assignment;
    }

    public PastRenewalsView(Context context, boolean hideBottomDivider) {
        super(context, null, 0);
    }
}
