/*
 * Holds one evaluation question and the user's response to it. mapping fills it from a JSON
 * object, and toJSON writes the same keys back out. mapping reads each scalar with the org.json
 * opt getters, so a missing key becomes 0, false or an empty string. It then parses the nested
 * answers list and sorts it by sequence number. hasResponse and answerKey are derived from the
 * mapped type and response fields, so mapping should run before they are read.
 */
package app.evaluation.question

import app.core.util.JsonUtils
import com.oracle.cloud.hcm.core.model.ResourceMappable
import com.oracle.cloud.hcm.mobile.model.QuestionType
import org.json.JSONArray
import org.json.JSONObject
import java.util.Arrays

class Question : ResourceMappable<Question> {
    @JvmField var questionId: Long = 0
    @JvmField var sectionId: Long = 0
    @JvmField var evaluationId: Long = 0
    @JvmField var sequenceNumber: Long = 0
    @JvmField var qstnrQuestionId: Long = 0
    @JvmField var mandatory: Boolean = false
    @JvmField var text: String? = null
    @JvmField var type: QuestionType? = null
    @JvmField var minimumLength: Int = 0
    @JvmField var maximumLength: Int = 0
    @JvmField var maximumSelections: Int = 0
    @JvmField var minimumSelections: Int = 0
    @JvmField var responseChanged: Boolean = false
    @JvmField var responseId: Long = 0
    @JvmField var responseText: String? = null
    @JvmField var responseAnswerId: Long = 0
    @JvmField var responseList: String? = null
    @JvmField var answers: Array<app.evaluation.question.Answer>? = null
    @JvmField var scoredFlag: Boolean = false
    @JvmField var maximumThresholdScore: Double = 0.toDouble()
    @JvmField var minimumThresholdScore: Double = 0.toDouble()
    @JvmField var selfLink: String? = null
    @JvmField var links: JSONArray? = null

    @JvmField var conditionQuestionId: Long? = null
    @JvmField var conditionAnswerId: Long? = null
    @JvmField var conditionQuestionVersionNumber: Int? = null
    @JvmField var conditionDisplay: Boolean = false


    /** An answer is given: a chosen answer (one choice), a non-empty answer list (multiple choice) or text. */
    val hasResponse: Boolean
        get() = when (type) {
            // A missing ResponseAnswerId maps to 0, so a one-choice question counts as answered
            // only once a positive answer id is set.
            QuestionType.OneChoice -> responseAnswerId > 0
            QuestionType.MultChoice -> !responseList.isNullOrEmpty()
            else -> !responseText.isNullOrEmpty()
        }

    /**
     * Joins questionId, a dot and the type's jsKeyName. For example, question 42 whose type has
     * jsKeyName "txt" gives "42.txt". With a null type, StringBuffer appends the literal "null".
     */
    val answerKey: String
        get() = StringBuffer()
                .append(this.questionId)
                .append(".")
                .append(type?.jsKeyName)
                .toString()

    /**
     * Builds a new JSONObject on every read, so changes to the fields show up on the next access.
     * In org.json, putting a null value removes the key, so null text, type, response or condition
     * fields are left out.
     */
    val toJSON: JSONObject
        get() {
            val json = JSONObject()
            json.put("QuestionId", questionId)
            json.put("SequenceNumber", sequenceNumber)
            json.put("QstnrQuestionId", qstnrQuestionId)
            json.put("MandatoryFlag", mandatory)
            json.put("QuestionText", text)
            json.put("QuestionType", type?.value)
            json.put("MinimumLength", minimumLength)
            json.put("MaximumLength", maximumLength)
            json.put("MaximumSelections", maximumSelections)
            json.put("MinimumSelections", minimumSelections)
            json.put("ResponseId", responseId)
            json.put("ResponseText", responseText)
            json.put("ResponseAnswerId", responseAnswerId)
            json.put("ResponseList", responseList)
            json.put("ScoredFlag", scoredFlag)
            json.put("MaximumThresholdScore", maximumThresholdScore)
            json.put("MinimumThresholdScore", minimumThresholdScore)

            json.put("ConditionQuestionId", conditionQuestionId)
            json.put("ConditionQstnVersionNumber", conditionQuestionVersionNumber)
            // Encoded as "Y"/"N", the same form that mapping parses back into conditionDisplay.
            json.put("ConditionDisplay", (if (conditionDisplay) "Y" else "N"))
            json.put("ConditionAnswerId", conditionAnswerId)

            // An answers array is always written and is empty when answers is null. Each Answer
            // serialises itself through toJson.
            val answers = JSONArray()
            if (this.answers != null) {
                for (row in this.answers as Array<Answer>) {
                    answers.put(row.toJson())
                }
            }
            json.put("answers", answers)

            json.put("ResponseList", responseList)
            json.put("ScoredFlag", scoredFlag)
            json.put("MaximumThresholdScore", maximumThresholdScore)
            json.put("links", this.links)

            return json
        }

    /**
     * Gives a debug form with ids, sequence and text, and expands the answers array element by
     * element.
     */
    override fun toString(): String {
        return StringBuffer("QUST[")
                .append(this.questionId)
                .append(",")
                .append(this.sectionId)
                .append(",")
                .append(this.evaluationId)
                .append(",")
                .append(this.sequenceNumber)
                .append("-")
                .append(this.text)
                .append("-")
                .append(Arrays.deepToString(this.answers))
                .append("]")
                .toString()
    }

    /**
     * Overwrites the fields it reads. sectionId, evaluationId and responseChanged are not touched
     * here.
     */
    override fun mapping(json: JSONObject) {
        questionId = json.optLong("QuestionId")
        sequenceNumber = json.optLong("SequenceNumber")
        qstnrQuestionId = json.optLong("QstnrQuestionId")
        this.mandatory = json.optBoolean("MandatoryFlag")
        // optString returns an empty string for a missing key, so text, responseText and
        // responseList become "" rather than null. hasResponse then treats them as unanswered.
        this.text = json.optString("QuestionText")

        type = QuestionType.fromValue(json.optString("QuestionType"))
        minimumLength = json.optInt("MinimumLength")
        maximumLength = json.optInt("MaximumLength")
        maximumSelections = json.optInt("MaximumSelections")
        minimumSelections = json.optInt("MinimumSelections")
        responseId = json.optLong("ResponseId")
        responseText = json.optString("ResponseText")
        responseAnswerId = json.optLong("ResponseAnswerId")
        responseList = json.optString("ResponseList")
        scoredFlag = json.optBoolean("ScoredFlag")
        maximumThresholdScore = json.optDouble("MaximumThresholdScore", 0.0)
        minimumThresholdScore = json.optDouble("MinimumThresholdScore", 0.0)
        links = json.optJSONArray("links")
        // Keeps the href of the links entry whose rel is "self", alongside the raw links array.
        selfLink = JsonUtils.findHrefByRel("self", json.optJSONArray("links"))

        // optLong and optInt return 0 when the key is absent, so these nullable condition fields
        // hold 0, not null, after mapping.
        conditionQuestionId = json.optLong("ConditionQuestionId")
        conditionAnswerId = json.optLong("ConditionAnswerId")
        conditionQuestionVersionNumber = json.optInt("ConditionQstnVersionNumber")
        // True only when ConditionDisplay is exactly "Y". Any other value, including a missing
        // key, gives false.
        conditionDisplay = (json.optString("ConditionDisplay") ?: "N")?.equals("Y") ?: false

        var list: List<app.evaluation.question.Answer>? = null
        // If parsing throws either reflection exception, list stays null and answers keeps
        // whatever value it had before.
        try {
            list = JsonUtils.parseResourceList(Answer::class.java, "answers", json)
        } catch (e: IllegalAccessException) {
        } catch (e: InstantiationException) {
        }

        if (list != null) {
            // Keep answers in sequence order
            val answerIdComparator = AnswerIdComparator()
            // sortedWith is stable. Answers with sequence numbers 3, 1, 2 end up as 1, 2, 3, and
            // answers that share a number keep their parsed order.
            val values = list.sortedWith(answerIdComparator)
            answers = values.toTypedArray()
        }
    }

    /**
     * Orders answers by ascending sequenceNumber only. No other field is compared.
     */
    private class AnswerIdComparator : Comparator<app.evaluation.question.Answer> {
        override fun compare(o1: app.evaluation.question.Answer, o2: app.evaluation.question.Answer): Int {
            return compareValues(o1.sequenceNumber, o2.sequenceNumber)
        }
    }
}
