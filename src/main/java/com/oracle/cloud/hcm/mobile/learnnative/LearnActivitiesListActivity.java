package com.oracle.cloud.hcm.mobile.learnnative;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.oracle.cloud.hcm.mobile.R;
import com.oracle.cloud.hcm.mobile.app.MyApp;
import com.oracle.cloud.hcm.mobile.model.ActivityAttemptStatus;

import app.learn.assignments.ui.ActionBarHelper;
import app.learn.assignments.ui.ConfigureUiCoroutineKt;
import app.learn.assignments.ui.LearnActivityAdapter;
import com.oracle.cloud.hcm.mobile.learnnative.LearnBaseActivity;
import app.learn.assignments.model.Assignment;
import app.learn.assignments.model.ActivityDetails;
import app.learn.assignments.model.LearnActivity;
import app.learn.assignments.model.LearningContent;
import app.ui.ViewIds;
import app.ui.theme.ThemeConfig;
import app.animation.Labels;

import java.util.HashMap;
import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = {"\0N\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0016\u001a\u00020\u0017H\u0002J\u0012\u0010\u0018\u001a\u00020\u00172\b\u0010\u0019\u001a\u0004\u0018\u00010\u001aH\u0014J\b\u0010\u001b\u001a\u00020\u0017H\u0014J\b\u0010\u001c\u001a\u00020\u0017H\u0014J\u0016\u0010\u001d\u001a\u00020\u00172\f\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004H\u0002J\b\u0010\u001e\u001a\u00020\u0017H\u0002J\b\u0010\u001f\u001a\u00020\u0017H\u0016R\u0016\u0010\u0003\u001a\n\u0012\u0004\u0012\u00020\u0005\u0018\u00010\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0014\u0010\u0006\u001a\u00020\u00078VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\b\u0010\tR\u0010\u0010\n\u001a\u0004\u0018\u00010\u000bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\f\u001a\u00020\rX\u0082.\u00a2\u0006\u0002\n\0R\u0014\u0010\u000e\u001a\u00020\u000f8VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0010\u0010\u0011R\u000e\u0010\u0012\u001a\u00020\u0013X\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u0014\u001a\u00020\u0015X\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006 "}, d2 = {"Lcom/oracle/cloud/hcm/mobile/learnnative/LearnActivitiesListActivity;", "Lcom/oracle/cloud/hcm/mobile/learnnative/LearnBaseActivity;", "()V", "activities", "", "Lcom/oracle/cloud/hcm/mobile/obj/LearnActivity;", "activityLayoutResource", "", "getActivityLayoutResource", "()I", "assignment", "Lcom/oracle/cloud/hcm/mobile/obj/Assignment;", "recyclerView", "Landroidx/recyclerview/widget/RecyclerView;", "showSlider", "", "getShowSlider", "()Z", "viewAdapter", "Lcom/oracle/cloud/hcm/mobile/learnnative/LearnActivitiesListAdapter;", "viewManager", "Landroidx/recyclerview/widget/RecyclerView$LayoutManager;", "configureUI", "", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "onPause", "onResume", "refreshActivities", "reloadUI", "updateTheme", "app_release"}, mv = {1, 1, 13})
public final class LearnActivitiesListActivity extends LearnBaseActivity {
    public RecyclerView recyclerView;

    public Assignment assignment;

    public LearnActivityAdapter viewAdapter;

    public RecyclerView.LayoutManager viewManager;

    public List<LearnActivity> activities;

    public HashMap _$_findViewCache;

    public View _$_findCachedViewById(int viewId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(viewId));
        if (view == null) {
            view = findViewById(viewId);
            this._$_findViewCache.put(Integer.valueOf(viewId), view);
        }
        return view;
    }

    @Override
    public int getActivityLayoutResource() {
        return R.layout.activity_learn_activities_list;
    }

    @Override
    public boolean getShowSlider() {
        return true;
    }

    @Override
    public void updateTheme() {
        super.updateTheme();
        ThemeConfig themeConfig = MyApp.getInstance().getThemeConfig();
        if (themeConfig != null) {
            Number primaryColor = themeConfig.primaryColor;
            if (primaryColor != null) {
                int intValue = primaryColor.intValue();
                ((Toolbar) _$_findCachedViewById(ViewIds.navToolbar)).setBackgroundColor(intValue);
            }
            Number secondaryColor = themeConfig.secondaryToolbarColor;
            if (secondaryColor != null) {
                int intValue2 = secondaryColor.intValue();
                ((Toolbar) _$_findCachedViewById(ViewIds.secondaryToolBar)).setBackgroundColor(intValue2);
                TextView textView2 = (TextView) findViewById(R.id.subTitleText);
                if (textView2 != null) {
                    textView2.setTextColor(intValue2);
                }
            }
            Number iconColor = themeConfig.iconColor;
            if (iconColor != null) {
                int intValue3 = iconColor.intValue();
                Toolbar toolbar3 = (Toolbar) _$_findCachedViewById(ViewIds.navToolbar);
                Intrinsics.checkExpressionValueIsNotNull(toolbar3, "navToolbar");
                Drawable navigationIcon = toolbar3.getNavigationIcon();
                if (navigationIcon != null) {
                    navigationIcon.setTint(intValue3);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setSupportActionBar((Toolbar) _$_findCachedViewById(ViewIds.navToolbar));
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setHomeAsUpIndicator(R.drawable.ic_left_caret);
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar supportActionBar3 = getSupportActionBar();
        if (supportActionBar3 != null) {
            supportActionBar3.setTitle("");
        }
        ActionBar supportActionBar4 = getSupportActionBar();
        if (supportActionBar4 != null) {
            supportActionBar4.setHomeActionContentDescription(getResources().getString(R.string.back));
        }
        long longExtra = getIntent().getLongExtra("ASSIGNMENT_ID", -1L);
        if (longExtra > 0L) {
            lib.core.android.support.common.helpers.ActionBarHelper.launch(continuation -> ConfigureUiCoroutineKt.configureUi(this, longExtra, continuation));
        }
        updateTheme();
    }

    @Override
    public void onPause() {
        super.onPause();
        LearnActivityAdapter adapter = this.viewAdapter;
        if (adapter != null) {
            adapter.setSelectedPosition(-1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        reloadUI();
    }

    public final void reloadUI() {
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.noDataContainer);
        Assignment assignment = this.assignment;
        if (assignment != null) {
            this.activities = ActionBarHelper.runBlocking(continuation -> assignment.getActivities());
            List<LearnActivity> list2 = this.activities;
            if (list2 != null) {
                // Builds a count message that is never used
                new StringBuilder("activities count.... .").append(list2.size()).toString();
                for (LearnActivity learnActivity : list2) {
                    ActivityAttemptStatus status = learnActivity.getAttemptStatus();
                    if (status == ActivityAttemptStatus.NotStarted || status == ActivityAttemptStatus.NotCompleted) {
                        LearningContent content = learnActivity.getLearningContent();
                        if (content != null) {
                            ActivityDetails playState = content.playState;
                            if (playState != null && learnActivity.getLearningContent() != null && playState.progress > 0) {
                                learnActivity.setAttemptStatus(ActivityAttemptStatus.InProgress);
                            }
                        }
                    }
                }
                LearnActivityAdapter adapter = this.viewAdapter;
                if (adapter == null) {
                    this.viewAdapter = new LearnActivityAdapter(list2, this);
                    if (list2.isEmpty()) {
                        RecyclerView recyclerView2 = this.recyclerView;
                        if (recyclerView2 != null) {
                            recyclerView2.setVisibility(8);
                            Intrinsics.checkExpressionValueIsNotNull(linearLayout, "noDataContainer");
                            linearLayout.setVisibility(0);
                            TextView textView = (TextView) findViewById(R.id.noDataText);
                            Intrinsics.checkExpressionValueIsNotNull(textView, "noDataTextView");
                            textView.setText(Labels.INSTANCE.getLabel("activity_noactivities"));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                            throw null;
                        }
                    } else {
                        RecyclerView recyclerView3 = this.recyclerView;
                        if (recyclerView3 != null) {
                            recyclerView3.setVisibility(0);
                            Intrinsics.checkExpressionValueIsNotNull(linearLayout, "noDataContainer");
                            linearLayout.setVisibility(8);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                            throw null;
                        }
                    }
                    RecyclerView recyclerView4 = this.recyclerView;
                    if (recyclerView4 != null) {
                        LearnActivityAdapter newAdapter = this.viewAdapter;
                        if (newAdapter != null) {
                            recyclerView4.setAdapter(newAdapter);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewAdapter");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                        throw null;
                    }
                } else if (adapter != null) {
                    adapter.setActivities(list2);
                    adapter.notifyDataSetChanged();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewAdapter");
                    throw null;
                }
            }
        }
    }
}
