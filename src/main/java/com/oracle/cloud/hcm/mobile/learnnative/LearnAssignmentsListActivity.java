package com.oracle.cloud.hcm.mobile.learnnative;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.oracle.cloud.hcm.mobile.R;
import com.oracle.cloud.hcm.mobile.app.MyApp;

import app.learn.assignments.ui.AssignmentsAdapter;
import app.learn.assignments.ui.AssignmentsRefreshListener;
import app.learn.assignments.ui.AssignmentSpanSizeLookup;
import app.learn.assignments.ui.GridSpacingItemDecoration;
import app.learn.assignments.ui.RefreshVisibilityObserver;
import app.learn.assignments.ui.AssignmentListObserver;
import app.learn.assignments.ui.AssignmentEventObserver;
import com.oracle.cloud.hcm.mobile.learnnative.LearnBaseActivity;
import app.learn.filter.FilterMarker;
import app.animation.NetworkType;
import app.ui.ViewIds;
import app.ui.theme.ThemeConfig;
import app.support.ActionBarHelper;

import java.util.HashMap;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import unnamed.LearnAssignmentsObserver;
import unnamed.LearnAssignmentsStatusObserver;

@Metadata(d1 = {"\0e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0003*\u0001\f\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0017\u001a\u00020\u0018H\u0002J\b\u0010\u0019\u001a\u00020\u0018H\u0002J\u0006\u0010\u001a\u001a\u00020\nJ\b\u0010\u001b\u001a\u00020\u0018H\u0002J\u0012\u0010\u001c\u001a\u00020\u00182\b\u0010\u001d\u001a\u0004\u0018\u00010\u001eH\u0014J\b\u0010\u001f\u001a\u00020\u0018H\u0014J\u0010\u0010 \u001a\u00020\u00182\u0006\u0010!\u001a\u00020\"H\u0016J\b\u0010#\u001a\u00020\u0018H\u0014J\u0010\u0010$\u001a\u00020\u00182\u0006\u0010%\u001a\u00020&H\u0002J \u0010'\u001a\u00020\u00182\u0016\u0010(\u001a\u0012\u0012\u0004\u0012\u00020*0)j\b\u0012\u0004\u0012\u00020*`+H\u0002J\b\u0010,\u001a\u00020\u0018H\u0002J\b\u0010-\u001a\u00020\u0018H\u0016R\u0014\u0010\u0003\u001a\u00020\u00048VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0005\u0010\u0006R\u000e\u0010\u0007\u001a\u00020\bX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\nX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u000b\u001a\u00020\fX\u0082\u000e\u00a2\u0006\u0004\n\u0002\u0010\rR\u000e\u0010\u000e\u001a\u00020\u000fX\u0082.\u00a2\u0006\u0002\n\0R\u0014\u0010\u0010\u001a\u00020\n8VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0011\u0010\u0012R\u000e\u0010\u0013\u001a\u00020\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0014\u001a\u00020\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0015\u001a\u00020\u0016X\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006."}, d2 = {"Lcom/oracle/cloud/hcm/mobile/learnnative/LearnAssignmentsListActivity;", "Lcom/oracle/cloud/hcm/mobile/learnnative/LearnBaseActivity;", "()V", "activityLayoutResource", "", "getActivityLayoutResource", "()I", "assignmentsView", "Landroidx/recyclerview/widget/RecyclerView;", "decorAdded", "", "filterDelegate", "com/oracle/cloud/hcm/mobile/learnnative/LearnAssignmentsListActivity$filterDelegate$1", "Lcom/oracle/cloud/hcm/mobile/learnnative/LearnAssignmentsListActivity$filterDelegate$1;", "gridAdapter", "Lcom/oracle/cloud/hcm/mobile/learnnative/LearnContentGridAdapter;", "showSlider", "getShowSlider", "()Z", "tabNormalColor", "tabSelectedColor", "viewModel", "Lcom/oracle/cloud/hcm/mobile/learnnative/LearnAssignmentsViewModel;", "configureAssignmentsView", "", "configureCurrentLearningUI", "getSearchAndFilterAdded", "initializeViewModel", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "onDestroy", "onNetworkChanged", "ns", "Lcom/oracle/cloud/hcm/mobile/util/NetworkStatus;", "onResume", "refreshAssignment", "assignment", "Lcom/oracle/cloud/hcm/mobile/obj/Assignment;", "refreshWithData", "adapterData", "Ljava/util/ArrayList;", "", "Lkotlin/collections/ArrayList;", "toggleRefreshLayout", "updateTheme", "app_release"}, mv = {1, 1, 13})
public final class LearnAssignmentsListActivity extends LearnBaseActivity {

    public RecyclerView assignmentsView;
    public AssignmentsAdapter gridAdapter;
    public LearnAssignmentsViewModel viewModel;
    public boolean decorAdded;
    public int tabSelectedColor;
    public int tabNormalColor;
    public HashMap _$_findViewCache;

    public FilterListener filterDelegate = new FilterListener(this);

    /** The filter row's apply and reset reach the list's view model through this. */
    public static final class FilterListener implements FilterMarker {
        public final LearnAssignmentsListActivity activity;

        public FilterListener(LearnAssignmentsListActivity activity) {
            this.activity = activity;
        }
    }

    public static final int access$getTabNormalColor$p(LearnAssignmentsListActivity learnAssignmentsListActivity) {
        return learnAssignmentsListActivity.tabNormalColor;
    }

    public static final int access$getTabSelectedColor$p(LearnAssignmentsListActivity learnAssignmentsListActivity) {
        return learnAssignmentsListActivity.tabSelectedColor;
    }

    public static final LearnAssignmentsViewModel access$getViewModel$p(LearnAssignmentsListActivity learnAssignmentsListActivity) {
        LearnAssignmentsViewModel learnAssignmentsViewModel = learnAssignmentsListActivity.viewModel;
        if (learnAssignmentsViewModel != null) {
            return learnAssignmentsViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    public static final void access$toggleRefreshLayout(LearnAssignmentsListActivity learnAssignmentsListActivity) {
        learnAssignmentsListActivity.toggleRefreshLayout();
    }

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
        return R.layout.activity_learn_list_content;
    }

    @Override
    public boolean getShowSlider() {
        return true;
    }

    @Override
    public void updateTheme() {
        int selected;
        int normal;
        Long selectedTabColor;
        Long normalTabColor;
        super.updateTheme();
        ThemeConfig themeConfig = MyApp.getInstance().getThemeConfig();
        if (themeConfig != null && (selectedTabColor = themeConfig.accentColor) != null) {
            selected = selectedTabColor.intValue();
        } else {
            selected = ActionBarHelper.getColor(this, R.color.learning_tab_selected);
        }
        this.tabSelectedColor = selected;
        ThemeConfig themeConfig2 = MyApp.getInstance().getThemeConfig();
        if (themeConfig2 != null && (normalTabColor = themeConfig2.accentColor) != null) {
            // Unselected tabs take the accent at 70% opacity, as learning_tab_normal does white.
            normal = normalTabColor.intValue() & 0xB3FFFFFF;
        } else {
            normal = ActionBarHelper.getColor(this, R.color.learning_tab_normal);
        }
        this.tabNormalColor = normal;
        ThemeConfig themeConfig3 = MyApp.getInstance().getThemeConfig();
        if (themeConfig3 != null) {
            Number primaryColor = themeConfig3.primaryColor;
            if (primaryColor != null) {
                int intValue = primaryColor.intValue();
                ((Toolbar) _$_findCachedViewById(ViewIds.navToolbar)).setBackgroundColor(intValue);
            }
            Number secondaryColor = themeConfig3.secondaryToolbarColor;
            if (secondaryColor != null) {
                int intValue2 = secondaryColor.intValue();
                ((Toolbar) _$_findCachedViewById(ViewIds.secondaryToolBar)).setBackgroundColor(intValue2);
                ((TextView) _$_findCachedViewById(ViewIds.subTitleText)).setTextColor(intValue2);
            }
            Number iconColor = themeConfig3.titleColor;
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

    public final boolean getSearchAndFilterAdded() {
        LearnAssignmentsViewModel learnAssignmentsViewModel = this.viewModel;
        if (learnAssignmentsViewModel != null) {
            return learnAssignmentsViewModel.isSearchAndFilterAdded();
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    public final void toggleRefreshLayout() {
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) _$_findCachedViewById(ViewIds.swipeRefreshLayout);
        Intrinsics.checkExpressionValueIsNotNull(swipeRefreshLayout, "this.swipeRefreshLayout");
        swipeRefreshLayout.setEnabled(MyApp.getInstance().isNetworkAvailable());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setSupportActionBar((Toolbar) _$_findCachedViewById(ViewIds.navToolbar));
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setHomeAsUpIndicator(R.drawable.ic_left_caret);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setTitle("");
            supportActionBar.setHomeActionContentDescription(getResources().getString(R.string.back));
        }
        updateTheme();
        ViewModel viewModel = ViewModelProviders.of(this).get(LearnAssignmentsViewModel.class);
        LearnAssignmentsViewModel learnAssignmentsViewModel = (LearnAssignmentsViewModel) viewModel;
        getLifecycle().addObserver(learnAssignmentsViewModel);
        learnAssignmentsViewModel.getLoadingState().observe(this, new LearnAssignmentsObserver(0, this));
        learnAssignmentsViewModel.getErrorState().observe(this, new LearnAssignmentsObserver(1, this));
        learnAssignmentsViewModel.getEmptyState().observe(this, new LearnAssignmentsObserver(2, this));
        learnAssignmentsViewModel.getPageTitle().observe(this, new LearnAssignmentsObserver(3, this));
        learnAssignmentsViewModel.getSubtitle().observe(this, new LearnAssignmentsObserver(4, this));
        learnAssignmentsViewModel.getFilterState().observe(this, new LearnAssignmentsStatusObserver(0, this));
        learnAssignmentsViewModel.getRefreshVisibility().observe(this, new RefreshVisibilityObserver(this));
        learnAssignmentsViewModel.getSearchState().observe(this, new LearnAssignmentsStatusObserver(1, this));
        learnAssignmentsViewModel.getAssignmentList().observe(this, new AssignmentListObserver(this));
        learnAssignmentsViewModel.getAssignmentEvent().observe(this, new AssignmentEventObserver(this));
        learnAssignmentsViewModel.getMenuItemId().observe(this, new AssignmentTypeObserver(learnAssignmentsViewModel.getAssignmentTypeData(), learnAssignmentsViewModel));
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(th\u2026\n            })\n        }");
        this.viewModel = (LearnAssignmentsViewModel) viewModel;
        ((SwipeRefreshLayout) _$_findCachedViewById(ViewIds.swipeRefreshLayout)).setOnRefreshListener(new AssignmentsRefreshListener(this));
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ViewIds.learn_list_container);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "learn_list_container");
        this.assignmentsView = recyclerView;
        RecyclerView recyclerView2 = this.assignmentsView;
        if (recyclerView2 != null) {
            recyclerView2.setHasFixedSize(true);
            int integer = getResources().getInteger(R.integer.learn_content_number_of_columns);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, integer);
            gridLayoutManager.setSpanSizeLookup(new AssignmentSpanSizeLookup(this, integer));
            if (integer > 1) {
                int dimension = (int) getResources().getDimension(R.dimen.def_margin_8);
                if (!this.decorAdded) {
                    RecyclerView recyclerView3 = this.assignmentsView;
                    if (recyclerView3 != null) {
                        recyclerView3.addItemDecoration(new GridSpacingItemDecoration(dimension));
                        this.decorAdded = true;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("assignmentsView");
                        throw null;
                    }
                }
            }
            RecyclerView recyclerView4 = this.assignmentsView;
            if (recyclerView4 != null) {
                recyclerView4.setLayoutManager(gridLayoutManager);
                Intent intent = getIntent();
                Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    this.viewModel.setSearchText(extras.getString("BROWSE_CATALOG_SEARCH_TEXT"));
                    String str = extras.getString("LEARN_MENU_ITEM_ID");
                    if (str != null) {
                        LearnAssignmentsViewModel learnAssignmentsViewModel2 = this.viewModel;
                        if (learnAssignmentsViewModel2 != null) {
                            learnAssignmentsViewModel2.getMenuItemId().setValue(str);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("assignmentsView");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("assignmentsView");
            throw null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LifecycleRegistry lifecycleRegistry = (LifecycleRegistry) getLifecycle();
        LearnAssignmentsViewModel learnAssignmentsViewModel = this.viewModel;
        if (learnAssignmentsViewModel != null) {
            lifecycleRegistry.removeObserver(learnAssignmentsViewModel);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        toggleRefreshLayout();
    }

    @Override
    public void onNetworkChanged(NetworkType networkType) {
        if (networkType != null) {
            super.onNetworkChanged(networkType);
            runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    LearnAssignmentsListActivity.access$toggleRefreshLayout(LearnAssignmentsListActivity.this);
                }
            });
            return;
        }
        Intrinsics.checkNotNullParameter(networkType, "ns");
        throw null;
    }
}
