/*
 * Builds a questionnaire from its JSON resource: scalar settings, the self link, and a nested list
 * of sections. After the sections are parsed, each Section and each of its Questions is tagged
 * with this questionnaire's id, and each Question also gets its section's sectionId. Because that
 * tagging reads questionnaireId, the id must already be mapped when the section loop runs.
 * toString prints the id, the name and the sections list.
 */
package app.evaluation.question;

import com.oracle.cloud.hcm.core.model.ResourceMappable;

import app.core.util.JsonUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;

public final class Evaluation implements ResourceMappable<Evaluation> {
    public long questionnaireId;
    public String name;
    public String introductionText;
    public boolean scoredFlag;
    public double maximumPossibleScore;
    public int masteryScore;
    public List<Section> sections;
    public String selfLink;
    public JSONArray links;
    public String calculationRule = "";
    public String sectionOrderRule = "";
    public String description = "";
    public boolean privacyFlag;
    public String sectionPresentation = "";
    public String pageLayout = "";

    @Override
    public void mapping(@NotNull final JSONObject json) {
        questionnaireId = json.optLong("QuestionnaireId");
        name = json.optString("Name");
        introductionText = json.optString("IntroductionText");
        scoredFlag = json.optBoolean("ScoredFlag");
        String _calcRule = json.optString("CalculationRule");
        calculationRule = _calcRule;
        // Without a default, org.json's optDouble yields NaN when MaximumPossibleScore is missing,
        // unlike the 0 or false the other numeric and boolean fields get.
        maximumPossibleScore = json.optDouble("MaximumPossibleScore");
        masteryScore = json.optInt("MasteryScore");
        String _sectOrdRule = json.optString("SectionOrderRule");
        sectionOrderRule = _sectOrdRule;
        String _desc = json.optString("Description");
        description = _desc;
        privacyFlag = json.optBoolean("PrivacyFlag");
        String _sectPres = json.optString("SectionPresentation");
        sectionPresentation = _sectPres;
        String _pageLayout = json.optString("PageLayout");
        pageLayout = _pageLayout;

        // The href of the links entry whose rel is self, resolved by JsonUtils; the raw array is
        // kept as well.
        selfLink = JsonUtils.INSTANCE.findHrefByRel("self", json.optJSONArray("links"));
        links = json.optJSONArray("links");

        // Reflection failures while building Section instances land in the catch blocks below,
        // which leave sections as it was.
        try {
            final List<Section> result = JsonUtils.INSTANCE.parseResourceList(Section.class, "sections", json);
            // A null list returns early, so sections keeps its previous value (null on a fresh
            // object) and no ids are copied down.
            if (result == null) {
                return;
            }

            // Each section gets this id as questionnaireId, and each of its questions gets it as
            // evaluationId plus that section's sectionId; a question in section 7 of questionnaire
            // 3 ends with evaluationId 3 and sectionId 7.
            final long evalId = this.questionnaireId;
            // collectionSizeOrDefault gives the list's size here, so ret is presized to the number
            // of sections.
            List<Section> ret = new ArrayList<Section>(CollectionsKt.collectionSizeOrDefault(result, 10));
            for (Section it : result) {
                it.questionnaireId = evalId;
                List<Question> qx = it.questions;
                if (qx != null) {
                    // the questions are tagged in place; the collected copy is not kept
                    Collection<Question> mapped = new ArrayList<Question>(CollectionsKt.collectionSizeOrDefault(qx, 10));
                    for (Question item : qx) {
                        item.evaluationId = evalId;
                        item.sectionId = it.sectionId;
                        mapped.add(item);
                    }
                }
                ret.add(it);
            }
            // Assigned only after every section has been tagged, so callers never see a partly
            // tagged list.
            sections = ret;
        } catch (final IllegalAccessException e) {
            // ignore exception
        } catch (final InstantiationException e) {
            // ignore exception
        }
    }

    @Override
    @NotNull
    public String toString() {
        String result = new StringBuffer("EVAL[")
                .append(questionnaireId).append(",")
                .append(name).append(" - ")
                .append(sections).append("]").toString();
        return result;
    }
}
