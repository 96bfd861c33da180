package app.assignment.summary.view;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.oracle.cloud.hcm.mobile.R;
import com.oracle.cloud.hcm.mobile.learnnative.mfassignmentdetails.MFAssignmentDetailsViewModel;
import com.oracle.cloud.hcm.mobile.learnnative.mfassignmentdetails.view.CustomGridView;

import app.ui.ViewIds;
import app.animation.AppUtils;
import app.animation.Labels;
import app.learn.assignments.ui.BaseInflatingLayout;
import app.assignment.summary.AssignmentSummary;
import app.assignment.summary.MessageItem;
import app.assignment.summary.MessageType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.Metadata;
import kotlin.Pair;
import kotlin.jvm.internal.Ref;

@Metadata(d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0007\n\u0002\u0010\u0002\n\0\n\u0002\u0010\0\n\0\u0018\u00002\u00020\u0001B#\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\b\b\u0002\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\u0010\u0010\u000e\u001a\u00020\u000f2\u0006\u0010\u0010\u001a\u00020\u0011H\u0016R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nR\u0014\u0010\u000b\u001a\u00020\u00078VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\f\u0010\r\u00a8\u0006\u0012", d2 = {"Lcom/oracle/cloud/hcm/mobile/learnnative/mfassignmentdetails/view/AssignmentSummaryView;", "Lcom/oracle/cloud/hcm/mobile/learnnative/ContentDetailsSectionView;", "activityContext", "Landroid/content/Context;", "attrs", "Landroid/util/AttributeSet;", "defStyleAttr", "", "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "getActivityContext", "()Landroid/content/Context;", "layoutResource", "getLayoutResource", "()I", "initViewWith", "", "dataObject", "", "app_release"}, mv = {1, 1, 13})
public final class AssignmentSummaryView extends BaseInflatingLayout {
    public HashMap viewCache;
    public final Context activityContext;

    // defaultsMask bits 2 and 4 select the default attrs and style
    public AssignmentSummaryView(Context activityContext, AttributeSet attrs, int defStyleAttr, int defaultsMask) {
        super(activityContext, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
        if (activityContext == null) {
            Intrinsics.checkNotNullParameter(null, "activityContext");
            throw null;
        }
        this.activityContext = activityContext;
    }

    @Override
    public void bindData(final Object dataObject) {
        if (dataObject == null) {
            Intrinsics.checkNotNullParameter(null, "dataObject");
            throw null;
        }
        if (dataObject instanceof AssignmentSummary) {
            final Ref.ObjectRef messageTypeRef = new Ref.ObjectRef();
            AssignmentSummary summary = (AssignmentSummary) dataObject;
            messageTypeRef.element = summary.messageType;
            if (summary.hasStatusText) {
                ImageView dueIconView = (ImageView) this.findCachedView(ViewIds.dueIconView);
                Intrinsics.checkExpressionValueIsNotNull(dueIconView, "dueIconView");
                dueIconView.setBackground(m0.h.f.a.c(this.getContext(), ((MessageType) messageTypeRef.element).getIcon()));
                ((TextView) this.findCachedView(ViewIds.warning_label)).setTextColor(m0.h.f.a.a(this.getContext(), ((MessageType) messageTypeRef.element).textColor));
                RelativeLayout dueSection = (RelativeLayout) this.findCachedView(ViewIds.dueSection);
                Intrinsics.checkExpressionValueIsNotNull(dueSection, "dueSection");
                dueSection.setBackground(m0.h.f.a.c(this.getContext(), ((MessageType) messageTypeRef.element).background));
                TextView textView = (TextView) this.findCachedView(ViewIds.warning_label);
                Intrinsics.checkExpressionValueIsNotNull(textView, "warning_label");
                textView.setText(summary.headerText);
                RelativeLayout dueSectionVisible = (RelativeLayout) this.findCachedView(ViewIds.dueSection);
                Intrinsics.checkExpressionValueIsNotNull(dueSectionVisible, "dueSection");
                dueSectionVisible.setVisibility(View.VISIBLE);
                TextView dueTextView = (TextView) this.findCachedView(ViewIds.dueTextView);
                Intrinsics.checkExpressionValueIsNotNull(dueTextView, "dueTextView");
                dueTextView.setText(summary.statusText);
            } else {
                RelativeLayout dueSection = (RelativeLayout) this.findCachedView(ViewIds.dueSection);
                Intrinsics.checkExpressionValueIsNotNull(dueSection, "dueSection");
                dueSection.setVisibility(View.GONE);
            }
            if (summary.isExpirable()) {
                Group group = (Group) this.findCachedView(ViewIds.completedActivitiesGroup);
                Intrinsics.checkExpressionValueIsNotNull(group, "completedActivitiesGroup");
                group.setVisibility(View.VISIBLE);
                Group totalGroup = (Group) this.findCachedView(ViewIds.totalActivitiesGroup);
                Intrinsics.checkExpressionValueIsNotNull(totalGroup, "totalActivitiesGroup");
                totalGroup.setVisibility(View.VISIBLE);
                TextView textView = (TextView) this.findCachedView(ViewIds.completed_activities_label);
                Intrinsics.checkExpressionValueIsNotNull(textView, "completed_activities_label");
                textView.setText(Labels.INSTANCE.getLabel("required_activities_completed"));
                TextView textView2 = (TextView) this.findCachedView(ViewIds.completed_activities_count);
                Intrinsics.checkExpressionValueIsNotNull(textView2, "completed_activities_count");
                textView2.setText(String.valueOf(summary.pendingApprovalCount));
                TextView textView3 = (TextView) this.findCachedView(ViewIds.total_activities_label);
                Intrinsics.checkExpressionValueIsNotNull(textView3, "total_activities_label");
                textView3.setText(Labels.INSTANCE.getLabel("total_required_activities"));
                TextView textView4 = (TextView) this.findCachedView(ViewIds.total_activities_count);
                Intrinsics.checkExpressionValueIsNotNull(textView4, "total_activities_count");
                textView4.setText(String.valueOf(summary.totalCredits));
            } else {
                Group completedGroup = (Group) this.findCachedView(ViewIds.completedActivitiesGroup);
                Intrinsics.checkExpressionValueIsNotNull(completedGroup, "completedActivitiesGroup");
                completedGroup.setVisibility(View.GONE);
                Group totalGroup = (Group) this.findCachedView(ViewIds.totalActivitiesGroup);
                Intrinsics.checkExpressionValueIsNotNull(totalGroup, "totalActivitiesGroup");
                totalGroup.setVisibility(View.GONE);
            }
            CustomGridView gridView = (CustomGridView) this.findCachedView(ViewIds.subDetailsGridView);
            gridView.populateMenus(summary.detailItems);
            if(summary.name != null) {
                AppUtils.Companion helper = AppUtils.Companion;
                TextView commentsLabel = (TextView)this.findCachedView(ViewIds.comments_label);
                Intrinsics.checkExpressionValueIsNotNull(commentsLabel, "comments_label");
                TextView commentsValue = (TextView)this.findCachedView(ViewIds.comments_value);
                Intrinsics.checkExpressionValueIsNotNull(commentsValue, "comments_value");
                helper.show(new View[]{(View)commentsLabel, (View)commentsValue});
                commentsLabel = (TextView)this.findCachedView(ViewIds.comments_label);
                Intrinsics.checkExpressionValueIsNotNull(commentsLabel, "comments_label");
                commentsLabel.setText((CharSequence)Labels.INSTANCE.getLabel("comment"));
                commentsLabel = (TextView)this.findCachedView(ViewIds.comments_value);
                Intrinsics.checkExpressionValueIsNotNull(commentsLabel, "comments_value");
                commentsLabel.setText((CharSequence)summary.name);
            } else {
                AppUtils.Companion helper = AppUtils.Companion;
                TextView commentsLabel = (TextView)this.findCachedView(ViewIds.comments_label);
                Intrinsics.checkExpressionValueIsNotNull(commentsLabel, "comments_label");
                TextView commentsValue = (TextView)this.findCachedView(ViewIds.comments_value);
                Intrinsics.checkExpressionValueIsNotNull(commentsValue, "comments_value");
                helper.hide(new View[]{(View)commentsLabel, (View)commentsValue});
            }

            String description = "";
            if (!(summary.statusText.length() == 0)) {
                description = summary.headerText + ", " + summary.statusText;
            }

            if (summary.isExpirable()) {
                StringBuilder builder = d.b.a.a.a.a(description, ' ');
                builder.append(Labels.INSTANCE.getLabel("required_activities_completed"));
                builder.append(", ");
                builder.append(summary.pendingApprovalCount);
                builder.append(", ");
                builder.append(Labels.INSTANCE.getLabel("total_required_activities"));
                builder.append(", ");
                builder.append(summary.totalCredits);
                description = builder.toString();
            }

            Iterator iterator = summary.detailItems.iterator();

            String contentDescription;
            while(iterator.hasNext()) {
                Pair item = (Pair) iterator.next();
                if (Intrinsics.areEqual((String) item.getFirst(), Labels.INSTANCE.getDueDate())) {
                    // the due date entry is read out as a formatted date
                    StringBuilder builder = d.b.a.a.a.b(description, ", ");
                    builder.append((String) item.getFirst());
                    builder.append(' ');
                    String dueDate = AppUtils.Companion.getFormattedDateAccessibilityText("", "", summary.assignment.getDueDate(), false);
                    description = d.b.a.a.a.a(builder, dueDate, ' ');
                } else {
                    StringBuilder builder = d.b.a.a.a.b(description, ", ");
                    builder.append((String) item.getFirst());
                    builder.append(' ');
                    description = d.b.a.a.a.a(builder, (String) item.getSecond(), ' ');
                }
            }

            if (summary.name != null) {
                StringBuilder builder = d.b.a.a.a.b(description, ", ");
                builder.append(Labels.INSTANCE.getLabel("comment"));
                builder.append(", ");
                builder.append(summary.name);
                contentDescription = builder.toString();
            } else {
                contentDescription = description;
            }

            this.setContentDescription((CharSequence)contentDescription);
            Context context = this.activityContext;
            if (context instanceof AppCompatActivity) {
                ViewModel viewModel = ViewModelProviders.of(((FragmentActivity)context)).get(MFAssignmentDetailsViewModel.class);
                Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(ac…ilsViewModel::class.java)");
                ((MFAssignmentDetailsViewModel)viewModel).getMessages().observe((LifecycleOwner)this.activityContext, new Observer() {
                    @Override
                    public void onChanged(Object value) {
                        ArrayList messages = (ArrayList) value;
                        if (messages != null) {
                            boolean valid = false;
                            ((LinearLayout)AssignmentSummaryView.this.findCachedView(ViewIds.enrollment_messages_list)).removeAllViews();

                            MessageItem message;
                            MessageItemView view;
                            for(Iterator messageIterator = messages.iterator(); messageIterator.hasNext(); ((LinearLayout)AssignmentSummaryView.this.findCachedView(ViewIds.enrollment_messages_list)).addView((View)view)) {
                                message = (MessageItem) messageIterator.next();
                                // keep the message type with the highest code
                                if (message.getMessageType().code >= ((MessageType)messageTypeRef.element).code) {
                                    messageTypeRef.element = message.getMessageType();
                                    valid = true;
                                }

                                view = new MessageItemView(AssignmentSummaryView.this.getActivityContext(), null, 0, 6);
                                view.bindData(message);
                            }

                            if (!messages.isEmpty() && !((AssignmentSummary)dataObject).getHasStatusText()) {
                                RelativeLayout dueSectionShown = (RelativeLayout)AssignmentSummaryView.this.findCachedView(ViewIds.dueSection);
                                Intrinsics.checkExpressionValueIsNotNull(dueSectionShown, "dueSection");
                                dueSectionShown.setVisibility(View.VISIBLE);
                            }

                            RelativeLayout dueSection = (RelativeLayout)AssignmentSummaryView.this.findCachedView(ViewIds.dueSection);
                            Intrinsics.checkExpressionValueIsNotNull(dueSection, "dueSection");
                            dueSection.setBackground(m0.h.f.a.c(AssignmentSummaryView.this.getContext(), ((MessageType)messageTypeRef.element).background));
                            ImageView dueIconView = (ImageView)AssignmentSummaryView.this.findCachedView(ViewIds.dueIconView);
                            Intrinsics.checkExpressionValueIsNotNull(dueIconView, "dueIconView");
                            dueIconView.setBackground(m0.h.f.a.c(AssignmentSummaryView.this.getContext(), ((MessageType)messageTypeRef.element).getIcon()));
                            TextView warningLabel = (TextView)AssignmentSummaryView.this.findCachedView(ViewIds.warning_label);
                            Intrinsics.checkExpressionValueIsNotNull(warningLabel, "warning_label");
                            warningLabel.setText(valid ? ((MessageType)messageTypeRef.element).title : ((AssignmentSummary)dataObject).getDueMessage());
                            ((TextView)AssignmentSummaryView.this.findCachedView(ViewIds.warning_label)).setTextColor(m0.h.f.a.a(AssignmentSummaryView.this.getContext(), ((MessageType)messageTypeRef.element).textColor));
                        }

                    }
                });
            }

            if (summary.assignment.isCompleted() && summary.assignment.isClosed()) {
                AppUtils.Companion helper = AppUtils.Companion;
                ConstraintLayout summarySection = (ConstraintLayout)this.findCachedView(ViewIds.assignment_summary_section);
                Intrinsics.checkExpressionValueIsNotNull(summarySection, "assignment_summary_section");
                helper.hide(new View[]{(View)summarySection});
            } else {
                AppUtils.Companion helper = AppUtils.Companion;
                ConstraintLayout summarySection = (ConstraintLayout)this.findCachedView(ViewIds.assignment_summary_section);
                Intrinsics.checkExpressionValueIsNotNull(summarySection, "assignment_summary_section");
                helper.show(new View[]{(View)summarySection});
            }
        }
    }

    public final Context getActivityContext() {
        return this.activityContext;
    }

    public View findCachedView(int i) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(Integer.valueOf(i));
        if(view == null) {
            view = this.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }

        return view;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.assignment_summary_header_view;
    }
}
