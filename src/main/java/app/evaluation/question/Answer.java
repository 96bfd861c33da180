/*
 * Holds one answer option of a question, filled from a JSON resource by mapping and written back
 * by toJson under the same keys. Reading and writing are not exact mirrors: mapping merges
 * LongText and ShortText into one text field, and toJson writes that text under both keys.
 */
package app.evaluation.question;

import com.oracle.cloud.hcm.core.model.ResourceMappable;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Answer implements ResourceMappable<Answer> {
    public long answerId;
    public long sequenceNumber;
    public String text;
    public boolean correctFlag;
    public double score;
    public double scoreWeight;
    public String feedback;
    public JSONArray links;

    public final double getScore() {
        return this.score;
    }

    @NotNull
    public final JSONObject toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("AnswerId", this.answerId);
        jsonObject.put("LongText", this.text);
        jsonObject.put("SequenceNumber", this.sequenceNumber);
        jsonObject.put("Score", this.score);
        jsonObject.put("CorrectFlag", this.correctFlag);
        jsonObject.put("ScoreWeight", this.scoreWeight);
        jsonObject.put("ShortText", this.text);
        jsonObject.put("AnswerFeedback", this.feedback);
        // org.json drops a key whose value is null, so links is left out when mapping found no
        // array.
        jsonObject.put("links", this.links);
        return jsonObject;
    }

    @Override
    @NotNull
    public String toString() {
        String result = new StringBuffer("ANSW[").append(this.answerId)
                .append(",").append(this.sequenceNumber)
                .append(",").append(this.text)
                .append("]").toString();
        return result;
    }

    @Override
    public void mapping(@NotNull final JSONObject json) {
        answerId = json.optLong("AnswerId");
        sequenceNumber = json.optLong("SequenceNumber");
        correctFlag = json.optBoolean("CorrectFlag");
        score = json.optDouble("Score", 0);
        scoreWeight = json.optDouble("ScoreWeight", 0);

        String longText = json.optString("LongText");

        // LongText wins, and ShortText is used only when LongText is missing or empty; for
        // example, an object with only ShortText "Yes" gives text "Yes".
        if (longText.length() == 0) {
            longText = json.optString("ShortText");
        }

        feedback = json.optString("AnswerFeedback");
        text = longText;
        links = json.optJSONArray("links");
    }
}
