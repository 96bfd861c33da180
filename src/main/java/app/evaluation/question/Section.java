/*
 * Models one questionnaire section with its ordered questions, read from JSON by mapping and
 * written by toJson. mapping does not read questionnaireId; Evaluation.mapping sets it afterwards,
 * together with evaluationId and sectionId on each question. toJson writes the scalar keys mapping
 * reads and serializes nested questions through each Question's getToJSON.
 */
package app.evaluation.question;

import com.oracle.cloud.hcm.core.model.ResourceMappable;

import app.core.util.JsonUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Section implements ResourceMappable<Section> {
    public long sectionId;
    public long questionnaireId;
    public long sequenceNumber;
    public String name;
    public String description;
    public String introductionText;
    public boolean mandatoryFlag;
    public String questionOrderRule = "";
    public String responseOrderRule = "";
    public boolean newPageFlag;
    public boolean allowAdhoc;
    public List<Question> questions;
    public JSONArray links;

    public final String getName() {
        return this.name;
    }

    @NotNull
    public final JSONObject toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("SectionId", this.sectionId);
        jsonObject.put("SequenceNumber", this.sequenceNumber);
        jsonObject.put("Name", this.name);
        jsonObject.put("Description", this.description);
        jsonObject.put("IntroductionText", this.introductionText);
        jsonObject.put("MandatoryFlag", this.mandatoryFlag);
        jsonObject.put("QuestionOrderRule", this.questionOrderRule);
        jsonObject.put("ResponseOrderRule", this.responseOrderRule);
        jsonObject.put("NewPageFlag", this.newPageFlag);
        // Serialized as the string Y or N rather than a boolean, the same form mapping accepts.
        jsonObject.put("AllowAdhoc", this.allowAdhoc ? "Y" : "N");
        // A null question list still produces an empty questions array, so the key is always
        // present.
        JSONArray questionsJson = new JSONArray();

        if (this.questions != null) {
            for (Question next : this.questions) {
                questionsJson.put((next).getToJSON());
            }
        }

        jsonObject.put("questions", questionsJson);
        // org.json removes the key when links is null.
        jsonObject.put("links", this.links);
        return jsonObject;
    }

    @Override
    @NotNull
    public String toString() {
        // Prints sectionId/questionnaireId/sequenceNumber, then the name and the nested questions
        // list.
        String result = new StringBuffer("SECT[")
                .append(sectionId).append("/")
                .append(questionnaireId).append("/")
                .append(sequenceNumber).append(",")
                .append(name).append("-")
                .append(questions).append("]").toString();
        return result;
    }

    @Override
    public void mapping(@NotNull final JSONObject json) {
        sectionId = json.optLong("SectionId");
        sequenceNumber = json.optLong("SequenceNumber");
        name = json.optString("Name");
        description = json.optString("Description");
        introductionText = json.optString("IntroductionText");
        mandatoryFlag = json.optBoolean("MandatoryFlag");
        String _quesOrdRule = json.optString("QuestionOrderRule");
        questionOrderRule = _quesOrdRule;
        String _respOrdRule = json.optString("ResponseOrderRule");
        responseOrderRule = _respOrdRule;
        newPageFlag = json.optBoolean("NewPageFlag");
        // Only the exact string Y sets allowAdhoc; a missing key, a lowercase y or the text true
        // all give false.
        String allowAdStr = json.optString("AllowAdhoc");
        if (allowAdStr == null) allowAdStr = "N";
        allowAdhoc = allowAdStr.equals("Y");

        JsonUtils.INSTANCE.findHrefByRel("self", json.optJSONArray("links"));
        links = json.optJSONArray("links");

        try {
            final List<Question> result = JsonUtils.INSTANCE.parseResourceList(Question.class, "questions", json);
            // A null result, or a reflection failure caught below, leaves questions untouched, so
            // it stays null on a fresh section and toJson then writes an empty array.
            if (result != null) {
                questions = result;
            }
        } catch (final IllegalAccessException e) {
            // ignore exception
        } catch (final InstantiationException e) {
            // ignore exception
        }
    }
}
