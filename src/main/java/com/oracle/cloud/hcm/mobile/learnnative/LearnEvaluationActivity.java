/*
 * Shows one learning evaluation. onCreate themes the screen, wires the close and submit buttons,
 * and reads the activity, assignment, parent item and questionnaire ids from the intent. It starts
 * EvaluationConfigureCoroutine only when the first three ids are positive. The loaded evaluation
 * is held in a field that the two lazy lists read to flatten its sections and questions.
 * Conditional questions are placed by matchesConditions and addMatchingCascadingQuestions, which
 * walk the dependents of an answered question depth first, and views come from a per-instance
 * cache keyed by view id.
 */
package com.oracle.cloud.hcm.mobile.learnnative;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.oracle.cloud.hcm.mobile.R;
import com.oracle.cloud.hcm.mobile.app.MyApp;
import com.oracle.cloud.hcm.mobile.model.ActivityAttemptStatus;

import app.ui.ViewIds;
import app.learn.assignments.ui.EvaluationConfigureCoroutine;
import app.learn.assignments.ui.LearnEvaluationAdapter;
import unnamed.EvaluationSubmitHandler;
import app.learn.assignments.model.LearnActivity;
import app.evaluation.question.Evaluation;
import app.evaluation.question.Question;
import app.evaluation.question.Section;
import app.ui.theme.ThemeConfig;
import app.animation.Labels;
import app.animation.ViewUtils;
import app.core.util.FileLogger;

import lib.core.android.support.common.helpers.ActionBarHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;

public final class LearnEvaluationActivity extends LearnBaseActivity {
    public LearnActivity classActivity;
    public Evaluation evaluation;
    public RecyclerView evalRecyclerView;
    public LearnEvaluationAdapter adapter;
    public double startTimestamp;
    public double endTimestamp;
    public HashMap _$_findViewCache;
    /**
     * Both ids stay -1 until onCreate reads them from the intent, and -1 is also what an absent
     * extra yields.
     */
    public long activityId = -1L;
    public long questionnaireId = -1L;
    /**
     * Text colors for enabled and disabled buttons; updateTheme replaces both when the theme has a
     * title color.
     */
    public int buttonEnabledColor = -1;
    public int buttonDisabledColor = -3355444;
    public final HashMap<String, String> questionAnswersMap = new HashMap<>();
    /**
     * Lazy values are built on first read, so reading them before evaluation is assigned caches
     * empty lists.
     */
    public final Lazy allQuestions$delegate;
    public final Lazy allSections$delegate;

    public LearnEvaluationActivity() {
        // Flattens the questions of all sections of the loaded evaluation
        allQuestions$delegate = ActionBarHelper.lazy(() -> {
            ArrayList<Question> list = new ArrayList<>();
            Evaluation current = getEvaluation(this);
            if (current != null) {
                Iterable<Section> sections = current.sections;
                if (sections != null) {
                    for (Section section : sections) {
                        List<Question> questions = section.questions;
                        // A section with no question list adds nothing instead of failing.
                        if (questions == null) {
                            questions = new ArrayList<>();
                        }
                        list.addAll(questions);
                    }
                }
            }
            return list;
        });
        // Copies the sections in order; a null evaluation or a null section list gives an empty
        // list.
        allSections$delegate = ActionBarHelper.lazy(() -> {
            ArrayList<Section> list = new ArrayList<>();
            Evaluation current = getEvaluation(this);
            if (current != null) {
                Iterable<Section> sections = current.sections;
                if (sections != null) {
                    for (Section section : sections) {
                        list.add(section);
                    }
                }
            }
            return list;
        });
    }

    /**
     * Static accessor through which the lazy builders read the loaded evaluation.
     */
    public static final Evaluation getEvaluation(LearnEvaluationActivity activity) {
        return activity.evaluation;
    }

    @java.lang.Override()
    public int getActivityLayoutResource() {
        // The split layout is used only when the MF setting is on and the screen is in split view;
        // if either is off, the standard layout is used.
        return MyApp.getInstance().isMfEnabled() && isSplitView() ? R.layout.mf_activity_learn_evaluation
                : R.layout.activity_learn_evaluation;
    }
    
    @java.lang.Override()
    public void updateTheme() {
        // Base theming runs first, so the colors set below override it.
        super.updateTheme();
        ThemeConfig theme = MyApp.getInstance().getThemeConfig();
        if (theme != null) {
            Number brandColor = theme.primaryColor;
            if (brandColor != null) {
                int color = brandColor.intValue();
                // In split view with MF on, the secondary toolbar first takes the primary color,
                // and a non-null accent color below then overwrites it. For example, with both
                // colors set, the secondary toolbar ends up with the accent color.
                if (isSplitView() && MyApp.getInstance().isMfEnabled()) {
                    ((Toolbar) _$_findCachedViewById(ViewIds.secondaryToolBar)).setBackgroundColor(color);
                }
                ViewGroup navToolbar = (Toolbar) _$_findCachedViewById(ViewIds.navToolbar);
                if (navToolbar != null) {
                    navToolbar.setBackgroundColor(color);
                }
            }
            Number secondaryBrandColor = theme.accentColor;
            if (secondaryBrandColor != null) {
                int color = secondaryBrandColor.intValue();
                ((Toolbar) _$_findCachedViewById(ViewIds.secondaryToolBar)).setBackgroundColor(color);
            }
            Number headerTextColor = theme.titleColor;
            if (headerTextColor != null) {
                int color = headerTextColor.intValue();
                ((Button) _$_findCachedViewById(ViewIds.closeButton)).setTextColor(color);
                ((TextView) _$_findCachedViewById(ViewIds.evaluationTitleTextView)).setTextColor(color);
                buttonEnabledColor = color;
                // Disabled buttons use the enabled color at a quarter opacity
                buttonDisabledColor = ColorUtils.setAlphaComponent(buttonEnabledColor, 64);
            }
        }
        // The color strip and banner image are hidden whether or not a theme is present.
        LinearLayout colorStrip = (LinearLayout) _$_findCachedViewById(ViewIds.color_strip);
        ActionBarHelper.hide(colorStrip);
        ImageView bannerImage = (ImageView) _$_findCachedViewById(ViewIds.banner_image);
        ActionBarHelper.hide(bannerImage);
    }

    @org.jetbrains.annotations.NotNull()
    public final LearnEvaluationAdapter getAdapter() {
        return adapter;
    }
    
    /**
     * A dependent question matches when its condition points at the source question
     * and the required answer is the source's answer or among its selected answers.
     */
    public final boolean matchesConditions(Question matchingQuestion, Question dependentQ) {
        // Without a condition question, or with one that names another question, the result stays
        // false.
        long sourceId = matchingQuestion.questionId;
        Long conditionQuestionId = dependentQ.conditionQuestionId;
        boolean matches = false;
        if (conditionQuestionId != null && sourceId == conditionQuestionId.longValue()) {
            long selectedAnswerId = matchingQuestion.responseAnswerId;
            Long conditionAnswerId = dependentQ.conditionAnswerId;
            // A direct match on the single selected answer id skips the list check. For example,
            // response 12 with condition 12 matches here, while response 5 with condition 12 goes
            // on to the list.
            if (conditionAnswerId == null || selectedAnswerId != conditionAnswerId.longValue()) {
                String selectedAnswers = matchingQuestion.responseList;
                // Fallback for multi-select answers: an exact test on each comma-separated decimal
                // id. For example, condition 12 is found in selected answers "3,12".
                boolean found = false;
                for (String token : (selectedAnswers == null ? "" : selectedAnswers).split(",")) {
                    if (token.trim().equals(String.valueOf(dependentQ.conditionAnswerId))) {
                        found = true;
                    }
                }
                // Neither the single answer nor any listed answer matched, so the result is false.
                if (!found) {
                    return matches;
                }
            }
            matches = true;
        }
        return matches;
    }
    
    @java.lang.Override()
    public void onConfigurationChanged(@org.jetbrains.annotations.NotNull()
    Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
    
    @java.lang.Override()
    public void onCreate(@org.jetbrains.annotations.Nullable()
    Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The start time is taken before any UI work, as milliseconds stored in a double.
        startTimestamp = System.currentTimeMillis();
        updateTheme();
        if (MyApp.getInstance().isMfEnabled()) {
            Button closeButton = (Button) _$_findCachedViewById(ViewIds.closeButton);
            closeButton.setText(Labels.INSTANCE.getMfCloseLabel());
        } else {
            Button closeButton = (Button) _$_findCachedViewById(ViewIds.closeButton);
            closeButton.setText(Labels.INSTANCE.getLabel("close"));
        }
        Button closeButton = (Button) _$_findCachedViewById(ViewIds.closeButton);
        // Close and submit share one handler type and are told apart by its first constructor
        // argument.
        ViewUtils.setOnClickAction(closeButton, new EvaluationSubmitHandler(0, this));
        Button submitButton = (Button) _$_findCachedViewById(ViewIds.submitButton);
        ViewUtils.setOnClickAction(submitButton, new EvaluationSubmitHandler(1, this));
        ProgressBar progressBar = (ProgressBar) _$_findCachedViewById(ViewIds.progressBar);
        progressBar.setVisibility(View.GONE);
        // Each missing extra reads as -1, which fails the positive check below.
        activityId = getIntent().getLongExtra("ACTIVITY_ID", -1L);
        long assignmentId = getIntent().getLongExtra("ASSIGNMENT_ID", -1L);
        long parentItemId = getIntent().getLongExtra("PARENT_ITEM_ID", -1L);
        questionnaireId = getIntent().getLongExtra("QUESTIONAIRE_ID", -1L);
        // The questionnaire id is read but is not part of this check; only the activity,
        // assignment and parent item ids must be positive for the coroutine to launch.
        if (activityId > 0L && assignmentId > 0L && parentItemId > 0L) {
            ActionBarHelper.launch(new EvaluationConfigureCoroutine(this, parentItemId, assignmentId));
        } else {
            // When any of the three ids is missing or not positive, nothing is loaded and only a
            // debug line with the three values is written.
            FileLogger.Companion.debug("MOB_1ST",
                    new StringBuilder("Exiting from configureUI  for activityId = ").append(activityId).append(" , assignmentId = ")
                    .append(assignmentId).append(", parentItemId = ").append(parentItemId).toString());
        }
    }

    /**
     * The evaluation can be edited until the activity attempt is completed.
     */
    public static final boolean isEditable(LearnEvaluationActivity activity) {
        LearnActivity learnActivity = activity.classActivity;
        ActivityAttemptStatus status;
        boolean completed;
        // A missing activity or a missing attempt status is treated as not complete, which makes
        // the result true.
        if (learnActivity != null && (status = learnActivity.getAttemptStatus()) != null) {
            completed = status.isConsideredComplete();
        } else {
            completed = false;
        }
        return !completed;
    }
    
    /**
     * Appends every question that depends on the given one, followed recursively by its own dependents.
     */
    public final void addMatchingCascadingQuestions(Question matchingQuestion, List<Question> conditionalQuestions, ArrayList<Object> adapterData) {
        // Dependents are collected first, so they keep the order of conditionalQuestions, and each
        // is then appended before its own subtree. For example, with B and C depending on A and D
        // depending on B, the output is B, D, C.
        ArrayList<Question> matching = new ArrayList<>();
        Iterator<Question> iterator = conditionalQuestions.iterator();
        while (iterator.hasNext()) {
            Question candidate = iterator.next();
            if (matchesConditions(matchingQuestion, candidate)) {
                matching.add(candidate);
            }
        }
        for (Question question : matching) {
            adapterData.add(question);
            // The same candidate list is searched at every level, so a question reachable through
            // two matching parents is appended once for each.
            addMatchingCascadingQuestions(question, conditionalQuestions, adapterData);
        }
    }
    
    @java.lang.Override()
    public boolean getShowSlider() {
        return false;
    }
    
    public final ArrayList<Question> getAllQuestions() {
        return (ArrayList<Question>) allQuestions$delegate.getValue();
    }
    
    public final ArrayList<Section> getAllSections() {
        return (ArrayList<Section>) allSections$delegate.getValue();
    }
    
    /**
     * The cache is created on first use and is keyed by view id.
     */
    public View _$_findCachedViewById(int i) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(i);
        // A null lookup is stored but reads back as null, so a missing view is searched for again
        // on every call.
        if (view == null) {
            view = findViewById(i);
            _$_findViewCache.put(i, view);
        }
        return view;
    }
}
