/*
 * Copies each edit of a text answer into an EvaluationQuestionViewHolder's state; only
 * afterTextChanged does any work.
 */
package app.learn.assignments.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.evaluation.question.Question;

public final class FilterTextWatcher implements TextWatcher {
    public final Question $filter;
    public final EvaluationQuestionViewHolder $view;
    public final Question $filterItem;

    public FilterTextWatcher(Question filter, EvaluationQuestionViewHolder controller, Question filterItem) {
        this.$filter = filter;
        this.$view = controller;
        this.$filterItem = filterItem;
    }

    /**
     * Order matters: responseText is stored on $filterItem first, so the validation callback and
     * updateHintAndCountQuestion see the new text. The text is then saved in getQuestionAnswersMap
     * under $filter's answer key. A null editable becomes the string "null" through
     * String.valueOf.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        this.$filterItem.responseText = String.valueOf(editable);
        this.$view.getCheckValidation().invoke();
        EvaluationQuestionViewHolder controller = this.$view;
        Question filterItem = this.$filterItem;
        controller.updateHintAndCountQuestion(filterItem, filterItem.responseText);
        this.$view.getQuestionAnswersMap().put(this.$filter.getAnswerKey(), String.valueOf(editable));
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
