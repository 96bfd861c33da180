/*
 * Shows one earlier assessment attempt as a grid of label/value rows, with a button that reopens
 * that attempt. bindData fills the grid, builds a spoken description from the same rows and wires
 * the button. The click handler calls launchAssessmentPlayer, which loads the cached evaluation
 * and the attempt's answers into SurveyAnswers' shared static state and then starts
 * LearnAssessmentActivity with the activity's ids, limits and content URLs. Child views are looked
 * up once and kept in viewCache.
 */
package app.activity.details.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.oracle.cloud.hcm.mobile.R;
import com.oracle.cloud.hcm.mobile.learnnative.LearnAssessmentActivity;
import com.oracle.cloud.hcm.mobile.learnnative.mfassignmentdetails.view.CustomGridView;

import app.animation.AppUtils;
import app.animation.Labels;
import app.animation.SurveyAnswers;
import app.learn.activity.rows.PastTry;
import app.learn.assignments.model.LearnActivity;
import app.learn.assignments.model.LearningAttempt;
import app.learn.assignments.model.LearningContent;
import app.learn.assignments.ui.BaseInflatingLayout;
import app.ui.ViewIds;
import d.d.a.b.d.l.o_2;

import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class PastTriesView extends BaseInflatingLayout {
    public HashMap viewCache;

    @Override
    public int getLayoutResource() {
        return R.layout.item_assessment_past_try;
    }

    @Override
    public void bindData(Object obj) {
        // Anything other than a PastTry is ignored, and the view keeps its previous contents.
        if (obj instanceof PastTry) {
            PastTry pastTry = (PastTry) obj;
            ((CustomGridView) findCachedViewById(ViewIds.past_tries_grid_view)).populateMenus(pastTry.rows, false, false);
            Iterator<Pair<String, String>> it = pastTry.rows.iterator();
            String description = "";
            while (it.hasNext()) {
                Pair<String, String> next = it.next();
                // A row whose label equals the attempted-on label replaces everything built so far
                // with that label and the attempt's zoned start time, and any other row appends ",
                // label value". For rows (L, x) then ("Score", "80"), the result is "L, <date>,
                // Score 80".
                if (Intrinsics.areEqual(next.getFirst(), Labels.INSTANCE.getAttemptedOn())) {
                    description = next.getFirst() + ", " + AppUtils.Companion.getDateWithZone(pastTry.attempt.startTime);
                } else {
                    description = description + ", " + next.getFirst() + ' ' + next.getSecond();
                }
            }
            setContentDescription(description);
            Button button = (Button) findCachedViewById(ViewIds.reviewAssessment);
            // Visibility 8 is View.GONE and 0 is VISIBLE, so the button takes no space when the
            // attempt cannot be retried.
            button.setVisibility(!pastTry.canRetry ? 8 : 0);
            button.setText(pastTry.attemptLabel);
            o_2.a(button);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    launchAssessmentPlayer((PastTry) obj);
                }
            });
        }
    }

    public final void launchAssessmentPlayer(PastTry pastTry) {
        LearnActivity learnActivity = pastTry.learnActivity;
        // The evaluation is stored before the attempt's answers are applied, and both are in place
        // before the activity starts below.
        SurveyAnswers.survey = learnActivity.getCachedEvaluation();
        SurveyAnswers.instance.applyAnswers(pastTry.attempt);
        LearningContent content = learnActivity.getLearningContent();
        URL historyUrl;
        String historyUrlText;
        // Missing content, a missing launch URL or a null string all become an empty string, while
        // the fallback URL below stays null instead.
        if (content == null || (historyUrl = content.launchUrl) == null || (historyUrlText = historyUrl.toString()) == null) {
            historyUrlText = "";
        }
        URL attemptsUrl;
        String attemptsUrlText;
        if (content == null || (attemptsUrl = content.contentUrl) == null || (attemptsUrlText = attemptsUrl.toString()) == null) {
            attemptsUrlText = "";
        }
        LearnAssessmentActivity.Companion companion = LearnAssessmentActivity.Companion;
        Context context = getContext();
        LearningAttempt attempt = pastTry.attempt;
        // A null attempt yields a null attempt number rather than failing at this step.
        Integer attemptNumber = attempt != null ? attempt.attemptNumber : null;
        LearningContent fallbackContent = learnActivity.getLearningContent();
        String fallbackUrl;
        String fallbackUrlText;
        if (fallbackContent != null && (fallbackUrl = fallbackContent.fallbackUrl) != null) {
            fallbackUrlText = fallbackUrl.toString();
        } else {
            fallbackUrlText = null;
        }
        Intent intent = companion.createIntent(context, learnActivity.getActivityId(), learnActivity.getAssignmentId(), pastTry.learningItemId, learnActivity.getTotalPoints(), learnActivity.getTimeLimit(), 0, attemptNumber, true, historyUrlText, attemptsUrlText, fallbackUrlText, true);
        getContext().startActivity(intent);
    }

    /**
     * Views are looked up once and remembered by id. A lookup that finds nothing is stored as null
     * and is retried on the next call.
     */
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

    // bits 2 and 4 of defaultsMask replace attrs and defStyleAttr with their defaults
    public PastTriesView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask) {
        // A mask of 6 passes null attrs and style 0, while a mask of 0 passes both through
        // unchanged.
        super(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }
}
