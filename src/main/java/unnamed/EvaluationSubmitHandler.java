/*
 * Click callback for the evaluation screen: mode 0 closes the activity, and mode 1 checks the
 * answers and submits. Submitting runs two passes over evaluation.sections. The first pass
 * requires an answer for every mandatory question that the adapter currently lists; the second
 * checks each question's length or selection-count limits and shows the first failure in an error
 * dialog. Only when both passes succeed is the submit coroutine handed to o_2.a, the class
 * activity marked Completed with its elapsed time sent to StateViewModel, and the screen finished.
 * A null clicked View, or any mode other than 0 and 1, throws.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.oracle.cloud.hcm.mobile.R;
import com.oracle.cloud.hcm.mobile.learnnative.LearnEvaluationActivity;
import com.oracle.cloud.hcm.mobile.model.ActivityAttemptStatus;
import com.oracle.cloud.hcm.mobile.model.QuestionType;
import com.oracle.cloud.hcm.mobile.model.viewModel.StateViewModel;

import app.learn.assignments.ui.LearnEvaluationAdapter;
import app.learn.assignments.ui.HandleSubmitCoroutineKt;
import app.learn.assignments.model.LearnActivity;
import app.evaluation.question.Answer;
import app.evaluation.question.Evaluation;
import app.evaluation.question.Question;
import app.evaluation.question.Section;
import app.animation.DialogHelper;
import d.d.a.b.d.l.o_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * mode is fixed by the constructor and picks the branch in a; activity is cast to
 * LearnEvaluationActivity when used.
 */
public final class EvaluationSubmitHandler extends Lambda implements o.c0.b.l {
    public final int mode;
    public final Object activity;

    @Override
    public final Object a(Object it) {
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                if ((View) it == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
                LearnEvaluationActivity learnEvaluationActivity = (LearnEvaluationActivity) this.activity;
                Evaluation evaluation = learnEvaluationActivity.evaluation;
                boolean allAnswered;
                // With no evaluation or no sections the mandatory check passes and the limit pass
                // below also does nothing, so the evaluation is submitted as is.
                if (evaluation != null && evaluation.sections != null) {
                    allAnswered = true;
                    // allAnswered holds the verdict of the last checked question; the break at the
                    // top of the inner loop ends the whole scan, across sections too, once one
                    // question fails, so a later answered question can't turn it back to true.
                    mandatoryCheck:
                    for (Section section : evaluation.sections) {
                        List<Question> questions = section.questions;
                        if (questions != null) {
                            // only mandatory questions that the adapter shows are checked
                            ArrayList<Question> shownMandatory = new ArrayList<>();
                            for (Question question : questions) {
                                LearnEvaluationAdapter evaluationAdapter2 = learnEvaluationActivity.adapter;
                                // An adapter that was never assigned makes the check throw instead
                                // of treating questions as hidden.
                                if (evaluationAdapter2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                    throw null;
                                }
                                // Linear search for the adapter position of a Question with the
                                // same questionId; i2 ends at -1 when none matches, so the cost
                                // grows with questions times adapter items.
                                Iterator<Object> it3 = evaluationAdapter2.getAdapterItems().iterator();
                                int i2 = 0;
                                while (true) {
                                    if (!it3.hasNext()) {
                                        i2 = -1;
                                        break;
                                    }
                                    Object next = it3.next();
                                    if ((next instanceof Question) && ((Question) next).questionId == question.questionId) {
                                        break;
                                    }
                                    i2++;
                                }
                                if (i2 != -1 && question.mandatory) {
                                    shownMandatory.add(question);
                                }
                            }
                            for (Question question : shownMandatory) {
                                if (!allAnswered) {
                                    break mandatoryCheck;
                                }
                                // A null entry counts as unanswered.
                                if (question == null) {
                                    allAnswered = false;
                                    continue;
                                }
                                QuestionType questionType = question.type;
                                // Questions with no type, and types other than the three below,
                                // leave the current verdict unchanged.
                                if (questionType == null) {
                                    continue;
                                }
                                switch (questionType) {
                                    case OneChoice:
                                        // A single choice counts as answered only with a positive
                                        // answer id; 0 means nothing is chosen.
                                        allAnswered = question.responseAnswerId > 0L;
                                        break;
                                    case MultChoice: {
                                        String selectedAnswerIds = question.responseList;
                                        String trimmed;
                                        Iterable parts;
                                        int size;
                                        // responseList goes through o.g0.m.d and then o.g0.m.a
                                        // with a "," separator argument; only the non-empty
                                        // resulting parts are counted, and a null list counts as
                                        // 0.
                                        if (selectedAnswerIds != null
                                                && (trimmed = o.g0.m.d(selectedAnswerIds).toString()) != null
                                                && (parts = o.g0.m.a(trimmed, new String[]{","}, false, 0, 6)) != null) {
                                            Collection<Object> nonEmptyParts = new ArrayList<>();
                                            for (Object part : parts) {
                                                if (((String) part).length() > 0) {
                                                    nonEmptyParts.add(part);
                                                }
                                            }
                                            size = nonEmptyParts.size();
                                        } else {
                                            size = 0;
                                        }
                                        String selectedText = question.responseList;
                                        if (selectedText == null) {
                                            selectedText = "";
                                        }
                                        new StringBuilder().append(" hasSatisfactoryAnswer > for ").append(question.text)
                                                .append(' ').append(selectedText).append(size).append(' ')
                                                .append(question.maximumSelections).append(' ').append(question.minimumSelections).toString();
                                        // Selection limits are not enforced in this pass: any one
                                        // selection satisfies a mandatory multiple-choice
                                        // question, and the limits are checked in the second pass.
                                        allAnswered = size > 0;
                                        break;
                                    }
                                    case Text: {
                                        CharSequence textAnswer = question.responseText;
                                        // A text answer needs at least one character, and a null
                                        // response fails.
                                        allAnswered = textAnswer != null && textAnswer.length() != 0;
                                        break;
                                    }
                                    default:
                                        break;
                                }
                            }
                        }
                    }
                } else {
                    allAnswered = true;
                }
                // A failed mandatory check only shows the dialog; nothing is submitted and the
                // activity stays open.
                if (!allAnswered) {
                    DialogHelper dialogHelper = DialogHelper.INSTANCE;
                    String string = learnEvaluationActivity.getString(R.string.evaluation_mandatory_questions_not_answered);
                    Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.evalu\u2026y_questions_not_answered)");
                    dialogHelper.showInfoDialog(learnEvaluationActivity, false, R.string.error, string, null);
                } else {
                    Evaluation evaluation2 = learnEvaluationActivity.evaluation;
                    // errorMessage stays empty until a question fails its limits; once it is set
                    // the loop stops at the next question, so only the first failing question is
                    // reported.
                    String errorMessage = "";
                    if (evaluation2 != null && evaluation2.sections != null) {
                        validation:
                        for (Section section : evaluation2.sections) {
                            List<Question> questions = section.questions;
                            if (questions != null) {
                                for (Question question : questions) {
                                    if (errorMessage.length() != 0) {
                                        break validation;
                                    }
                                    QuestionType questionType = question.type;
                                    String questionError;
                                    if (questionType != null) {
                                        // the localized texts use %1$@-style placeholders
                                        switch (questionType) {
                                            case Text: {
                                                CharSequence textAnswer = question.responseText;
                                                int length = textAnswer != null ? textAnswer.length() : 0;
                                                int maxLength = question.maximumLength;
                                                int minLength = question.minimumLength;
                                                // No limits apply when minLength is at most 0 and
                                                // maxLength is below 1. Example: with min 10 and max
                                                // 0, a 4-character answer gives the minimum message
                                                // for 10; with min 0 and max 5, a 7-character answer
                                                // gives the maximum message for 5.
                                                if (minLength <= 0 && maxLength < 1) {
                                                    questionError = "";
                                                } else if (length < minLength) {
                                                    String string = learnEvaluationActivity.getString(R.string.evaluations_textquestion_charactercountlessthanminimum);
                                                    Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.evalu\u2026ctercountlessthanminimum)");
                                                    questionError = o.g0.m.a(string, "%1$@", String.valueOf(minLength), false, 4);
                                                } else if (maxLength > 0 && length > maxLength) {
                                                    String string = learnEvaluationActivity.getString(R.string.evaluations_textquestion_charactercountexceedsmaximum);
                                                    Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.evalu\u2026actercountexceedsmaximum)");
                                                    questionError = o.g0.m.a(string, "%1$@", String.valueOf(maxLength), false, 4);
                                                } else {
                                                    questionError = "";
                                                }
                                                break;
                                            }
                                            case MultChoice: {
                                                String selectedAnswerIds = question.responseList;
                                                Iterable parts;
                                                int size;
                                                // Unlike the mandatory pass, the raw responseList is
                                                // used here, without the o.g0.m.d step.
                                                if (selectedAnswerIds != null
                                                        && (parts = o.g0.m.a(selectedAnswerIds, new String[]{","}, false, 0, 6)) != null) {
                                                    Collection<Object> nonEmptyParts = new ArrayList<>();
                                                    for (Object part : parts) {
                                                        if (((String) part).length() > 0) {
                                                            nonEmptyParts.add(part);
                                                        }
                                                    }
                                                    size = nonEmptyParts.size();
                                                } else {
                                                    size = 0;
                                                }
                                                int minSelections = question.minimumSelections;
                                                int maxSelections = question.maximumSelections;
                                                // A maximum below the minimum is replaced by the
                                                // number of offered answers: with min 2, max 0 and 4
                                                // answers the maximum becomes 4.
                                                if (maxSelections < minSelections) {
                                                    Answer[] answers = question.answers;
                                                    maxSelections = answers != null ? answers.length : 0;
                                                }
                                                // The minimum is checked first, so a count can
                                                // produce only one of the two messages.
                                                if (size < minSelections) {
                                                    questionError = learnEvaluationActivity.getString(R.string.evaluations_choicequestion_selections_notenoughselections);
                                                    Intrinsics.checkExpressionValueIsNotNull(questionError, "getString(R.string.evalu\u2026ions_notenoughselections)");
                                                } else if (size > maxSelections) {
                                                    questionError = learnEvaluationActivity.getString(R.string.evaluations_choicequestion_selections_toomanyselections);
                                                    Intrinsics.checkExpressionValueIsNotNull(questionError, "getString(R.string.evalu\u2026ctions_toomanyselections)");
                                                } else {
                                                    questionError = "";
                                                }
                                                String string = learnEvaluationActivity.getString(R.string.evaluations_choicequestion_selections_minmax);
                                                Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.evalu\u2026estion_selections_minmax)");
                                                // The range line uses the effective limits after the
                                                // fallback above, and it is built even when no error
                                                // is found.
                                                String rangeText = o.g0.m.a(o.g0.m.a(string, "%1$@", String.valueOf(minSelections), false, 4),
                                                        "%2$@", String.valueOf(maxSelections), false, 4);
                                                // When both limits are below 1 the question has no
                                                // selection rule, so any error and the range line
                                                // are cleared.
                                                if (minSelections < 1 && maxSelections < 1) {
                                                    questionError = "";
                                                    rangeText = "";
                                                }
                                                if (questionError.length() > 0) {
                                                    // Example: with min 2 and max 4, one selection
                                                    // yields the not-enough text, a newline, and the
                                                    // min/max text filled with 2 and 4.
                                                    questionError = questionError + "\n" + rangeText;
                                                }
                                                break;
                                            }
                                            default:
                                                questionError = "";
                                                break;
                                        }
                                    } else {
                                        questionError = "";
                                    }
                                    if (questionError.length() > 0) {
                                        // The question text heads the message so the user can see
                                        // which question failed.
                                        errorMessage = question.text + "\n" + questionError;
                                    }
                                }
                            }
                        }
                    }
                    if (errorMessage.length() > 0) {
                        DialogHelper.INSTANCE.showInfoDialog(learnEvaluationActivity, false, R.string.error, errorMessage, null);
                    } else {
                        // The submit coroutine call is wrapped in a lambda and passed to o_2.a;
                        // the local status update below runs once this call returns.
                        o_2.a(true, false, null, null, -1, () -> {
                            HandleSubmitCoroutineKt.handleSubmitCoroutine(learnEvaluationActivity);
                            return kotlin.Unit.INSTANCE;
                        }, 0);
                        LearnActivity learnActivity = learnEvaluationActivity.classActivity;
                        if (learnActivity != null) {
                            // The class activity is marked Completed locally, and the same status
                            // value is then sent to StateViewModel along with its activity,
                            // learning item and content ids.
                            ActivityAttemptStatus status = ActivityAttemptStatus.Completed;
                            learnActivity.setAttemptStatus(status);
                            learnEvaluationActivity.endTimestamp = System.currentTimeMillis();
                            // The timestamps are milliseconds held as doubles: 4,750 ms gives 4.75.
                            double duration = (learnEvaluationActivity.endTimestamp - learnEvaluationActivity.startTimestamp) / 1000;
                            StateViewModel.Companion.getInstance().updateActivityState(learnActivity.getActivityId(),
                                    learnActivity.getLearningItemId(), learnActivity.getContentId(), status.getValue(), false, duration);
                        }
                        // After a successful submit the screen finishes, whether or not a class
                        // activity was attached.
                        learnEvaluationActivity.finish();
                    }
                }
                return Unit.INSTANCE;
            }
            // Modes other than 0 and 1 end here.
            throw null;
        } else if ((View) it != null) {
            ((LearnEvaluationActivity) this.activity).finish();
            return Unit.INSTANCE;
        } else {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
    }

    public EvaluationSubmitHandler(int i, Object obj) {
        super(1);
        this.mode = i;
        this.activity = obj;
    }
}
