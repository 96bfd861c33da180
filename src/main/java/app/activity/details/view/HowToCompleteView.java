/*
 * Fills the "how to complete" part of an activity details screen from a HowToCompleteRow. bindData
 * first hides the optional sections, then sets the header icon and the action button's text, tap
 * action and optional themed background. It then takes one of two paths. Instructor-led activities
 * get date, time and description text plus one LocationView per classroom location, built after
 * the next layout pass. Other activities get description text plus whichever SCORM, HACP and
 * assessment panels their tracking type and flags call for. Child views are reached through
 * getCachedView, which remembers findViewById results by id.
 */
package app.activity.details.view;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.oracle.cloud.hcm.mobile.R;
import com.oracle.cloud.hcm.mobile.app.MyApp;
import com.oracle.cloud.hcm.mobile.model.ContentTrackingType;

import app.ui.ViewIds;
import app.learn.assignments.model.Assignment;
import app.learn.assignments.model.LearnActivity;
import app.learn.assignments.model.LearningContent;
import app.learn.assignments.model.RootLearningContent;
import app.learn.assignments.ui.BaseInflatingLayout;
import app.classroom.activity.ClassroomHolder;
import app.classroom.activity.LearnActivityExtensionsKt;
import app.learn.activity.rows.HowToCompleteRow;
import app.ui.theme.ThemeConfig;
import app.ui.theme.ThemeDrawables;
import app.animation.AppUtils;
import app.animation.Labels;
import app.animation.ViewUtils;
import d.d.a.b.d.l.o_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Compound view to display details of How to complete section of the details screen.
 */
public final class HowToCompleteView
  extends BaseInflatingLayout
{
  /**
   * The row from the latest bindData call; the tries-allowed steps read the activity back through
   * this field rather than through the local variable.
   */
  public HowToCompleteRow howToComplete;
  /**
   * Maps a boxed view id to the View found for it; created on first use by getCachedView.
   */
  public HashMap cachedViews;
  
  /**
   * Returns the child with id i, calling findViewById only on a cache miss. A null result is
   * stored too, but get then returns null again, so a missing id is looked up afresh on every call
   * rather than being remembered as absent.
   */
  public View getCachedView(int i) {
    if (cachedViews == null) {
      cachedViews = new HashMap();
    }
    // The id is boxed with Integer.valueOf so that get and put use the same key; for example, id 5
    // always maps to Integer 5.
    View localView2 = (View) cachedViews.get(Integer.valueOf(i));
    View view = localView2;
    if (localView2 == null) {
      localView2 = findViewById(i);
      cachedViews.put(Integer.valueOf(i), localView2);
      view = localView2;
    }
    return view;
  }
  
  /**
   * Supplies the layout whose child ids bindData and getCachedView look up.
   */
  @Override
  public int getLayoutResource() {
    return R.layout.activity_details_how_to_complete;
  }
  
  @Override
  public void bindData(final Object dataObject) {
    if (dataObject instanceof HowToCompleteRow) {
      final HowToCompleteRow manager = (HowToCompleteRow) dataObject;
      howToComplete = manager;
      
      // Hides every optional section up front so a reused view shows nothing left over from an
      // earlier row; the branches below re-show only the sections that apply.
      View view2 = getCachedView(ViewIds.basic_details_container);
      AppUtils.Companion.hide(view2);
      
      view2 = getCachedView(ViewIds.classrom_container);
      AppUtils.Companion.hide(view2);
      
      view2 = getCachedView(ViewIds.web_conference_container);
      AppUtils.Companion.hide(view2);
      
      view2 = getCachedView(ViewIds.scorm_toc_section);
      AppUtils.Companion.hide(view2);
      
      view2 = getCachedView(ViewIds.hacp_section);
      AppUtils.Companion.hide(view2);
      
      view2 = getCachedView(ViewIds.assessment_section);
      AppUtils.Companion.hide(view2);
      
      final LearnActivity learnActivity = howToComplete.getLearnActivity();
      
      // An icon id of 0 means no header icon, so the ImageView keeps whatever drawable it already
      // had.
      int iconId = manager.getHeaderIcon();
      if (iconId != 0) {
        ImageView imageView = (ImageView) getCachedView(ViewIds.how_to_complete_icon);
        Context context = getContext();
        
        Resources resources = context.getResources();
        
        context = getContext();
        
        // Resolves the drawable against the current context theme so that theme attributes in it
        // take effect.
        imageView.setImageDrawable(resources.getDrawable(iconId, context.getTheme()));
      }
      
      // The third argument is passed as false; the resulting title decides both the button label
      // and whether the button shows at all.
      CharSequence actionTitle = LearnActivityExtensionsKt.actionTitle(learnActivity, manager.getAssignment(), false);
      Button button = (Button) getCachedView(ViewIds.event_action_button);
      button.setText(actionTitle);
      
      button = (Button) getCachedView(ViewIds.event_action_button);
      // 0 is View.VISIBLE and 8 is View.GONE: an empty title such as "" removes the button from
      // layout, while any non-empty title shows it.
      int i = actionTitle.length() > 0 ? 0 : 8;
      button.setVisibility(i);
      
      button = (Button) getCachedView(ViewIds.event_action_button);
      
      // Launches the activity's assignment when the action button is tapped
      final class ActionClickHandler extends Lambda implements Function1 {
        /**
         * Arity 1 matches Function1, which receives a single argument from setOnClickAction; that
         * argument is not used.
         */
        ActionClickHandler() {
          super(1);
        }
        
        /**
         * The assignment is read from the row at tap time; when it is null the tap does nothing,
         * otherwise the activity's launch action runs with this view's context.
         */
        @Override
        public Object invoke(Object it) {
          Assignment assignment = ((HowToCompleteRow) dataObject).getAssignment();
          if (assignment != null) {
            Function1<Context, Unit> action = LearnActivityExtensionsKt.getLaunchAction(learnActivity, assignment);
            Context context = getContext();
            action.invoke(context);
          }
          return Unit.INSTANCE;
        }
      }
      ViewUtils.setOnClickAction(button, new ActionClickHandler());
      
      // Theme the action button, if Theming is enabled
      ThemeConfig themeConfig = MyApp.getInstance().getThemeConfig();
      // Theming counts as on only when a theme config exists and its primaryColor is non-null;
      // otherwise the button keeps its layout background.
      boolean themingEnabled = false;
      if (themeConfig != null) {
        themingEnabled = themeConfig.primaryColor != null;
      }
      if (themingEnabled) {
        button = (Button) getCachedView(ViewIds.event_action_button);
        ThemeDrawables themeDrawables = ThemeDrawables.INSTANCE;
        int themeColor = themeDrawables.getThemeColor();
        Context context = button.getContext();
        
        // Both shapes use the current theme colour and differ only in the arguments passed. This
        // one serves the enabled, not-pressed state; the second serves both pressed and disabled.
        GradientDrawable drawable = ThemeDrawables.buildShapeDrawable$default(themeDrawables, themeColor, context, 0, 0, 12);
        
        
        themeDrawables = ThemeDrawables.INSTANCE;
        themeColor = themeDrawables.getThemeColor();
        context = button.getContext();
        GradientDrawable drawable2 = ThemeDrawables.buildShapeDrawable$default(themeDrawables, themeColor, context, 0, 150, 4);
        
        // A negated attribute means that state must be absent. The three rows are enabled and not
        // pressed, enabled and pressed, and not enabled. They pair by index with the drawables
        // array below, so both arrays must keep the same order and length.
        int[][] states = new int[][] { new int[]{android.R.attr.state_enabled,
                                                 -android.R.attr.state_pressed }, new int[]{android.R.attr.state_enabled,
                                                                                            android.R.attr.state_pressed }, new int[]{-android.R.attr.state_enabled } };
        GradientDrawable[] drawables = new GradientDrawable[] { drawable, drawable2, drawable2 };
        ArrayList mStates = o_2.a(states);
        ArrayList mDrawables = o_2.a(drawables);
        
        // The background is built fresh on every bind, so a rebind replaces any earlier themed
        // background.
        StateListDrawable stateListDrawable = AppUtils.Companion.getStateListDrawable(mStates, mDrawables);
        button.setBackground(stateListDrawable);
      } // Theming ends
      // Instructor-led activities show the web conference section and hide the SCORM, assessment
      // and HACP panels. The date, time and description fields are filled from the row's
      // description, title and instruction texts.
      if (learnActivity.isInstructorLed()) {
        view2 = getCachedView(ViewIds.web_conf_section);
        view2.setVisibility(View.VISIBLE);
        
        view2 = getCachedView(ViewIds.scorm_toc_section);
        view2.setVisibility(View.GONE);
        
        view2 = getCachedView(ViewIds.assessment_section);
        view2.setVisibility(View.GONE);
        
        view2 = getCachedView(ViewIds.hacp_section);
        view2.setVisibility(View.GONE);
        
        TextView textView = (TextView) getCachedView(ViewIds.event_date_text);
        textView.setText(manager.getDescriptionText());
        
        textView = (TextView) getCachedView(ViewIds.event_time_text);
        textView.setText(manager.getTitleText());
        textView.setVisibility(View.VISIBLE);
        
        textView = (TextView) getCachedView(ViewIds.event_description);
        textView.setText(manager.getInstructionText());
        
        Collection<ClassroomHolder> locationObjs = LearnActivityExtensionsKt.getLocationList(learnActivity);
        
        // A null or empty location list hides the whole classroom container; otherwise the
        // container is shown and filled.
        if ((locationObjs == null || locationObjs.isEmpty()) ? true : false) {
          // In this case, the offering does not have any Locations, and so we will hide the classroom location view
          view2 = getCachedView(ViewIds.classrom_container);
          view2.setVisibility(View.GONE);
        } else {
          // At this point, the classroom container will have a singular LocationView for each location
          // So first, remove any existing childViews to cater for cell reuse
          
          if ((LinearLayout)getCachedView(ViewIds.location_container) != null && ((LinearLayout)getCachedView(ViewIds.location_container)).getChildCount() > 0) {
            ((LinearLayout)getCachedView(ViewIds.location_container)).removeAllViews();
          }
          
          // The container's children are cleared before this point so a reused view does not
          // briefly show another row's locations.
          ConstraintLayout constraintLayout = (ConstraintLayout) getCachedView(ViewIds.classrom_container);
          constraintLayout.setVisibility(View.VISIBLE);
          
          textView = (TextView) getCachedView(ViewIds.classroom_location_title);
          textView.setText(Labels.INSTANCE.getLabel("classroom_location"));
          
          LinearLayout container = (LinearLayout) getCachedView(ViewIds.location_container);
          // Location rows are added only once the next layout pass completes. The listener
          // unregisters itself first, so each registration runs exactly once even though every
          // bind adds a new one.
          container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
              LinearLayout container = (LinearLayout) getCachedView(ViewIds.location_container);
              container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
              // Clears again at layout time, because another bind may have added children between
              // registration and this callback.
              container.removeAllViews();
              
              // The location list is re-read at layout time from the captured activity; a null
              // list leaves the container empty.
              Collection<ClassroomHolder> locationObjs = LearnActivityExtensionsKt.getLocationList(learnActivity);
              if (locationObjs != null) {
                for (ClassroomHolder locationObj : locationObjs) {
                  Context context = getContext();
                  // The last argument is a defaults mask of the same kind as this class's
                  // constructor takes.
                  LocationView locationView = new LocationView(context, null, 0, 6);
                  // Each location fills the container width and wraps its own height, stacking
                  // vertically in the LinearLayout.
                  locationView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                  locationView.bindData(locationObj);
                  LinearLayout location_container = (LinearLayout) getCachedView(ViewIds.location_container);
                  location_container.addView(locationView);
                }
              }
            }
          });
        }
        
        // Keeps the web conference details and their "show more" link hidden on this path too.
        hideWebConference();
      } else {
        // Non-instructor-led activities have no web conference or event time, so both are hidden;
        // date and description are filled as on the other path.
        AppUtils.Companion.hide(new View[]{getCachedView(ViewIds.web_conf_section), (TextView) getCachedView(ViewIds.event_time_text)});
        
        TextView textView = (TextView) getCachedView(ViewIds.event_date_text);
        textView.setText(manager.getDescriptionText());
        
        textView = (TextView) getCachedView(ViewIds.event_description);
        textView.setText(manager.getInstructionText());
        
        // Inside this check isAccessible is always false, so a locked activity gets a disabled
        // button drawn at half opacity. An unlocked activity leaves the button's enabled state and
        // alpha unchanged here.
        if (learnActivity.isLocked()) {
          boolean isAccessible = !learnActivity.isLocked();
          button = (Button) getCachedView(ViewIds.event_action_button);
          button.setEnabled(isAccessible);
          
          button = (Button) getCachedView(ViewIds.event_action_button);
          button.setAlpha(isAccessible ? 1.0f : 0.5f);
        }
        
        // SCORM 1.2 and SCORM 2004 activities show the table-of-contents section only when
        // learning content is present; other tracking types hide it.
        if (learnActivity.getTrackingType() == ContentTrackingType.Scorm_12 || learnActivity.getTrackingType() == ContentTrackingType.Scorm_2004) {
          LearningContent learningContent = learnActivity.getLearningContent();
          if (learningContent != null) {
            view2 = getCachedView(ViewIds.scorm_toc_section);
            view2.setVisibility(View.VISIBLE);
            
            textView = (TextView) getCachedView(ViewIds.tries_allowed_Label);
            textView.setText(Labels.INSTANCE.getAssessmentAttemptLimitTriesAllowed());
            
            textView = (TextView) getCachedView(ViewIds.tries_allowed_count);
            
            String text;
            // Unlimited tries show the "unlimited" label; otherwise the attempt limit is printed
            // as a number, for example 3 becomes "3".
            if (howToComplete.getLearnActivity().isUnlimitedTries()) {
              text = Labels.INSTANCE.getLabel("unlimited");
            } else {
              text = String.valueOf(howToComplete.getLearnActivity().getAttemptLimit());
            }
            textView.setText(text);
            
            
            // The passing score label and count are hidden first and re-shown below only when a
            // passing score exists, so a rebound view never keeps a stale score.
            textView = (TextView) getCachedView(ViewIds.passing_score_label);
            textView.setVisibility(View.GONE);
            
            textView = (TextView) getCachedView(ViewIds.passing_score_count);
            textView.setVisibility(View.GONE);
            
            // On large layouts the passing score also needs its surrounding info layout made
            // visible; this code does not hide that layout again.
            boolean isLargeLargout = getResources().getBoolean(R.bool.large_layout);
            
            if (learnActivity.getPassingScore() != null) {
              if (isLargeLargout) {
                LinearLayout l = (LinearLayout) getCachedView(ViewIds.passingScoreInfoLayout);
                l.setVisibility(View.VISIBLE);
              }
              
              textView = (TextView) getCachedView(ViewIds.passing_score_label);
              textView.setVisibility(View.VISIBLE);
              
              textView = (TextView) getCachedView(ViewIds.passing_score_count);
              textView.setVisibility(View.VISIBLE);
              
              textView = (TextView) getCachedView(ViewIds.passing_score_label);
              textView.setText(Labels.INSTANCE.getLabel("passing_score"));
              
              textView = (TextView) getCachedView(ViewIds.passing_score_count);
              
              // The score is truncated to an int before display, so 79.9 is shown as "79".
              String str = String.valueOf((int) learnActivity.getPassingScore().doubleValue());
              textView.setText(str);
            }
            
            textView = (TextView) getCachedView(ViewIds.completed_contents_label);
            String label = Labels.INSTANCE.getLabel("completed_chapters");
            textView.setText(label);
            
            textView = (TextView) getCachedView(ViewIds.completed_contents_count);
            
            // Completed and total chapter counts come from the content's play state; for example,
            // 2 of 5 shows "2" and "5".
            String finishedChapterCount = String.valueOf(learningContent.playState.completedContents);
            textView.setText(finishedChapterCount);
            
            textView = (TextView) getCachedView(ViewIds.total_contents_label);
            
            label = Labels.INSTANCE.getLabel("total_chapters");
            textView.setText(label);
            
            textView = (TextView) getCachedView(ViewIds.total_contents_count);
            
            finishedChapterCount = String.valueOf(learningContent.playState.totalContents);
            textView.setText(finishedChapterCount);
            
            // The table-of-contents title and list are always hidden here, leaving only the
            // summary counts visible.
            AppUtils.Companion helper = AppUtils.Companion;
            view2 = getCachedView(ViewIds.toc_list_title);
            LinearLayout ll = (LinearLayout) getCachedView(ViewIds.toc_list_layout);
            helper.hide(new View[]{(View)view2, (View)ll});
          }
        } else {
          view2 = getCachedView(ViewIds.scorm_toc_section);
          view2.setVisibility(View.GONE);
        }
        
        // HACP activities show their section only when a passing score exists. With no score the
        // section stays hidden from the first step, and other tracking types hide it explicitly.
        if (learnActivity.getTrackingType() == ContentTrackingType.Hacp) {
          if (learnActivity.getPassingScore() != null) {
            view2 = getCachedView(ViewIds.hacp_section);
            view2.setVisibility(View.VISIBLE);
            
            textView = (TextView) getCachedView(ViewIds.passingScoreTextLabel);
            textView.setText(Labels.INSTANCE.getLabel("passing_score"));
            
            textView = (TextView) getCachedView(ViewIds.passingScoreValueLabel);
            textView.setText(String.valueOf((int) learnActivity.getPassingScore().doubleValue()));
            
            
            // On tablets both passing score texts are centred; phones keep the layout's gravity.
            if (AppUtils.Companion.isTablet()) {
              // centre the text of both passing score labels
              textView = (TextView) getCachedView(ViewIds.passingScoreTextLabel);
              textView.setGravity(Gravity.CENTER);
              
              textView = (TextView) getCachedView(ViewIds.passingScoreValueLabel);
              textView.setGravity(Gravity.CENTER);
            }
          }
        } else {
          view2 = getCachedView(ViewIds.hacp_section);
          view2.setVisibility(View.GONE);
        }
        
        // Assessments show up to three info blocks: tries allowed, time allowed and passing score.
        // Each flag records whether its block is visible, so the landscape step restyles only the
        // shown blocks.
        if (learnActivity.isAssessment()) {
          
          LinearLayout layout = (LinearLayout) getCachedView(ViewIds.overallStatusContainer);
          layout.setVisibility(View.GONE);
          
          boolean showTriesAllowed = false;
          // An attempt limit of 0 hides the tries block. Any other value shows it, with
          // "unlimited" or the number as for SCORM above.
          if (howToComplete.getLearnActivity().getAttemptLimit() != 0) {
            showTriesAllowed = true;
            layout = (LinearLayout) getCachedView(ViewIds.triesAllowedContainer);
            layout.setVisibility(View.VISIBLE);
            
            textView = (TextView) getCachedView(ViewIds.triesAllowedLabel);
            textView.setText(Labels.INSTANCE.getAssessmentAttemptLimitTriesAllowed());
            
            
            String text;
            if (howToComplete.getLearnActivity().isUnlimitedTries()) {
              text = Labels.INSTANCE.getLabel("unlimited");
            } else {
              text = String.valueOf(howToComplete.getLearnActivity().getAttemptLimit());
            }
            
            textView = (TextView) getCachedView(ViewIds.triesAllowedValue);
            textView.setText(text);
          } else {
            layout = (LinearLayout) getCachedView(ViewIds.triesAllowedContainer);
            layout.setVisibility(View.GONE);
          }
          
          boolean showTimeAllowed = false;
          // An empty time-limit text hides the time block; otherwise the row's text is shown as it
          // stands.
          if (howToComplete.getTimeLimitText().length() == 0) {
            layout = (LinearLayout) getCachedView(ViewIds.timeAllowedContainer);
            layout.setVisibility(View.GONE);
          } else {
            showTimeAllowed = true;
            layout = (LinearLayout) getCachedView(ViewIds.timeAllowedContainer);
            layout.setVisibility(View.VISIBLE);
            
            textView = (TextView) getCachedView(ViewIds.timeAllowedLabel);
            textView.setText(Labels.INSTANCE.getLabel("assessment_attempt_limit_time_allowed_per_try"));
            
            textView = (TextView) getCachedView(ViewIds.timeAllowedValue);
            textView.setText(howToComplete.getTimeLimitText());
          }
          
          boolean showPassingScore = false;
          // An assessment score of 0 hides the passing score block; any other value is printed as
          // a whole number.
          if (howToComplete.getAssessmentScore() == 0) {
            layout = (LinearLayout) getCachedView(ViewIds.passingScoreContainer);
            layout.setVisibility(View.GONE);
          } else {
            showPassingScore = true;
            layout = (LinearLayout) getCachedView(ViewIds.passingScoreContainer);
            layout.setVisibility(View.VISIBLE);
            
            textView = (TextView) getCachedView(ViewIds.passingScoreLabel);
            textView.setText(Labels.INSTANCE.getAssessmentAttemptLimitPassingScore());
            
            textView = (TextView) getCachedView(ViewIds.passingScoreValue);
            
            String finishedChapterCount = String.valueOf(howToComplete.getAssessmentScore());
            textView.setText(finishedChapterCount);
          }
          
          Resources resources = getResources();
          // In landscape the info blocks sit side by side instead of stacking.
          boolean isLandscape = resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
          
          if (isLandscape) {
            layout = (LinearLayout) getCachedView(ViewIds.assessmentInfo);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            
            // One params object with weight 0.3 is shared by every visible block. With all three
            // shown, the weights total 0.9, and each block's label and value are centred
            // horizontally.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0.3f);
            params.gravity = Gravity.CENTER_HORIZONTAL;
            
            if (showTriesAllowed) {
              layout = (LinearLayout) getCachedView(ViewIds.triesAllowedContainer);
              layout.setLayoutParams(params);
              
              layout = (LinearLayout) getCachedView(ViewIds.triesAllowedContainer);
              layout.setGravity(Gravity.CENTER_HORIZONTAL);
              
              ((TextView) getCachedView(ViewIds.triesAllowedLabel)).setGravity(Gravity.CENTER_HORIZONTAL);
              ((TextView) getCachedView(ViewIds.triesAllowedValue)).setGravity(Gravity.CENTER_HORIZONTAL);
            }
            
            if (showTimeAllowed) {
              layout = (LinearLayout) getCachedView(ViewIds.timeAllowedContainer);
              layout.setLayoutParams(params);
              
              layout = (LinearLayout) getCachedView(ViewIds.timeAllowedContainer);
              layout.setGravity(Gravity.CENTER_HORIZONTAL);
              
              ((TextView) getCachedView(ViewIds.timeAllowedLabel)).setGravity(Gravity.CENTER_HORIZONTAL);
              ((TextView) getCachedView(ViewIds.timeAllowedValue)).setGravity(Gravity.CENTER_HORIZONTAL);
            }
            
            if (showPassingScore) {
              layout = (LinearLayout) getCachedView(ViewIds.passingScoreContainer);
              layout.setLayoutParams(params);
              
              layout = (LinearLayout) getCachedView(ViewIds.passingScoreContainer);
              layout.setGravity(Gravity.CENTER_HORIZONTAL);
              
              ((TextView) getCachedView(ViewIds.passingScoreLabel)).setGravity(Gravity.CENTER_HORIZONTAL);
              ((TextView) getCachedView(ViewIds.passingScoreValue)).setGravity(Gravity.CENTER_HORIZONTAL);
            }
          }
          
          // The assessment section is shown only after its blocks are laid out, so it appears
          // already in its final form.
          view2 = getCachedView(ViewIds.assessment_section);
          view2.setVisibility(View.VISIBLE);
          
          // For an assessment that is not yet completed, the button is disabled once the last
          // attempt has been used. A completed assessment leaves the button state unchanged.
          if (!manager.getAssessmentCompleted()) {
            button = (Button) getCachedView(ViewIds.event_action_button);
            button.setEnabled(!learnActivity.getHasLastAttempt());
          }
          
        } else {
          // Non-assessment activities hide the assessment section.
          view2 = getCachedView(ViewIds.assessment_section);
          view2.setVisibility(View.GONE);
        }
      }
    }
  }
  
  /**
   * Hides the web conference container and its "show more" text.
   */
  public final void hideWebConference() {
    TextView textView = (TextView) getCachedView(ViewIds.web_conf_show_more);
    textView.setVisibility(View.GONE);
    
    ConstraintLayout constraintLayout = (ConstraintLayout) getCachedView(ViewIds.web_conference_container);
    constraintLayout.setVisibility(View.GONE);
  }
  
  /**
   * Example masks: 6 gives super(context, null, 0); 2 keeps defStyleAttr but drops attrs; 0 passes
   * both through unchanged.
   */
  public HowToCompleteView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask) {
    // defaultsMask: 2 falls back to no attrs, 4 falls back to a zero defStyleAttr
    super(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
  }
}
