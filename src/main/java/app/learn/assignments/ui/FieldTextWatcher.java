/*
 * Keeps a typed answer in sync while the user edits. After each change it copies the text into the
 * answer item, passes the question id and text to the holder's save function, refreshes the
 * holder's hint and count for that text, and finally flags the response as changed.
 */
package app.learn.assignments.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.evaluation.question.Question;

public final class FieldTextWatcher implements TextWatcher {
    public final QuestionViewHolder presenter;
    public final Question question, answerItem;

    public FieldTextWatcher(Question question, QuestionViewHolder presenter, Question answerItem) {
        this.question = question;
        this.presenter = presenter;
        this.answerItem = answerItem;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) { }

    @Override
    public void afterTextChanged(Editable editable) {
        answerItem.responseText = String.valueOf(editable);
        presenter.getSaveAnswer().invoke(question.questionId, String.valueOf(editable));
        presenter.updateHintAndCountQuestion(answerItem, answerItem.responseText);
        answerItem.responseChanged = true;
    }
}
