/*
 * Copies saved survey responses onto the questions of a shared static Evaluation. applyAnswers
 * parses a LearningAttempt's JSON array into a map from question id to answer, wipes current
 * answers through clearAnswers when the attempt is local, and then walks every section and
 * question. One-choice questions take a long answer id, multiple-choice questions a list string,
 * and all other types text. Any question that gets a saved answer or still holds a non-blank one
 * is flagged as changed; survey must be set first for anything to happen.
 */
package app.animation;

import app.evaluation.question.Evaluation;
import app.evaluation.question.Question;
import app.evaluation.question.Section;
import app.learn.assignments.model.LearningAttempt;
import com.oracle.cloud.hcm.mobile.model.QuestionType;

import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SurveyAnswers {

  /**
   * Single shared instance, created in the static initializer.
   */
  public static final SurveyAnswers instance;
  /**
   * Target survey; both methods return without effect while it or its sections are null.
   */
  public static Evaluation survey;

  public final void applyAnswers(LearningAttempt responses) {
    if (responses == null) {
      return;
    }
    // Null responses are treated as an empty array, so no saved answers apply, but existing ones
    // can still be flagged.
    String jsonResponses = responses.responses;
    if (jsonResponses == null) {
      jsonResponses = "[]";
    }
    // Saved answer per question id
    JSONObject answers = new JSONObject();
    try {
      // A parse failure, or a null element that makes optLong throw, ends the loop silently;
      // answers gathered before it are kept.
      JSONArray responseArray = new JSONArray(jsonResponses);
      int k = responseArray.length();
      for (int i = 0; i < k; i++) {
        JSONObject response = responseArray.optJSONObject(i);
        // Ids become strings so they can serve as JSONObject keys; a response without an id maps
        // to "0".
        String questionId = "" + response.optLong("QstnrQuestionId");
        // These checks run in order and put overwrites, so ResponseText wins over
        // ResponseAnswerList, which wins over ResponseAnswerId; a later response for the same id
        // also replaces an earlier one.
        if (response.has("ResponseAnswerId")) {
          answers.put(questionId, response.optLong("ResponseAnswerId"));
        }
        if (response.has("ResponseAnswerList")) {
          answers.put(questionId, response.optString("ResponseAnswerList"));
        }
        if (response.has("ResponseText")) {
          answers.put(questionId, response.optString("ResponseText"));
        }
      }
    } catch (Exception ex) {
    }
    // Clearing comes after parsing and before applying, so for a local attempt only the parsed
    // answers survive, and the already-set checks below see reset values and flag nothing extra.
    if (responses.local) {
      clearAnswers();
    }
    Evaluation s = survey;
    if (s == null) {
      return;
    }
    List<Section> sections = s.sections;
    if (sections == null) {
      return;
    }
    Iterator sectionIterator = sections.iterator();
    while (sectionIterator.hasNext()) {
      Section section = (Section) sectionIterator.next();
      List questions = section.questions;
      if (questions != null) {
        Iterator questionIterator = questions.iterator();
        while (questionIterator.hasNext()) {
          Question question = (Question) questionIterator.next();
          String questionId = "" + question.qstnrQuestionId;
          // A null type, and any type other than the two choice types, falls through to the text
          // handling below.
          QuestionType T = question.type;
          if (T != null) {
            switch (T) {
              case OneChoice:
                if (answers.has(questionId)) {
                  // If the stored value is a string, for example from ResponseText, optLong parses
                  // it and returns 0 when it is not numeric.
                  question.responseAnswerId = answers.optLong(questionId);
                  question.responseChanged = true;
                } else if (question.responseAnswerId > -1L) {
                  question.responseChanged = true;
                }
                // continue skips the text branch, so choice answers never overwrite responseText.
                continue;
              case MultChoice:
                if (answers.has(questionId)) {
                  question.responseList = answers.optString(questionId);
                  question.responseChanged = true;
                } else {
                  String responseList = question.responseList;
                  boolean blank;
                  // The list counts as blank when it is null or when o.g0.m.c returns true for it.
                  if (responseList != null && !o.g0.m.c(responseList)) {
                    blank = false;
                  } else {
                    blank = true;
                  }

                  if (!blank) {
                    question.responseChanged = true;
                  }
                }
                continue;
              default:
                break;
            }
          }

          if (answers.has(questionId)) {
            // Any saved answer, even a numeric id, is stored as text here; for example, id 42
            // becomes "42".
            question.responseText = answers.optString(questionId);
            question.responseChanged = true;
          } else {
            String responseText = question.responseText;
            boolean blank;
            if (responseText != null && !o.g0.m.c(responseText)) {
              blank = false;
            } else {
              blank = true;
            }

            if (!blank) {
              question.responseChanged = true;
            }
          }
        }
      }
    }
  }

  /**
   * Resets every question to the no-answer state (id -1, list and text null) and leaves the
   * responseChanged flags as they are.
   */
  public final void clearAnswers() {
    Evaluation s = survey;
    if (s == null) {
      return;
    }
    List<Section> sections = s.sections;
    if (sections == null) {
      return;
    }
    Iterator sectionIterator = sections.iterator();
    while (true) {
      while (sectionIterator.hasNext()) {
        Section section = (Section) sectionIterator.next();
        List questions = section.questions;
        if (questions != null) {
          Iterator questionIterator = questions.iterator();
          while (questionIterator.hasNext()) {
            Question question = (Question) questionIterator.next();
            question.responseAnswerId = -1L;
            question.responseList = null;
            question.responseText = null;
          }
        }
      }

      return;
    }
  }

  static {
    instance = new SurveyAnswers();
  }
}
