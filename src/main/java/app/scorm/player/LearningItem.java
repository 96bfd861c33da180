/*
 * Builds one table-of-contents entry from a JSON item. The item id, parent id, position and name
 * come from the item itself, and the content URL comes from the first element of its contents
 * array. A field keeps its default when its key is absent or JSON null. LearningItemComparator
 * then orders entries by position.
 */
package app.scorm.player;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.animation.AppUtils;

public final class LearningItem {
    /**
     * The constructor does not set children, localPath or depth; localPath is filled through
     * setLocalPath.
     */
    public List<LearningItem> children;
    public String localPath;
    public int depth;
    public String name;
    /**
     * Stays -1 unless ParentLearningItemId is present.
     */
    public long parentItemId;
    /**
     * Position value, or -1 when absent; getPosition returns it for sorting.
     */
    public int unitIndex;
    public Boolean visible;
    public String contentUrl;
    /**
     * Taken from ChildLearningItemId, else from LearningItemId, else -1.
     */
    public long childItemId = -1;

    public LearningItem(JSONObject jSONObject) {
        // A null JSON object throws before any field is set.
        if (jSONObject == null) {
            Intrinsics.checkNotNullParameter(null, "json");
            throw null;
        }
        this.parentItemId = -1L;
        this.unitIndex = -1;
        this.visible = false;
        JSONArray jsonArray = jSONObject.optJSONArray("contents");
        if (!jSONObject.isNull("RootLearningItemId")) {
            jSONObject.optLong("RootLearningItemId");
        }
        if (!jSONObject.isNull("LearningItemType")) {
            jSONObject.optString("LearningItemType");
        }
        if (!jSONObject.isNull("ChildLearningItemId")) {
            jSONObject.optLong("ChildLearningItemId");
            this.childItemId = jSONObject.optLong("ChildLearningItemId");
        } else {
            this.childItemId = jSONObject.optLong("LearningItemId", -1);
        }
        if (!jSONObject.isNull("ParentLearningItemId")) {
            this.parentItemId = jSONObject.optLong("ParentLearningItemId");
        }
        if (!jSONObject.isNull("Position")) {
            this.unitIndex = jSONObject.optInt("Position");
        }
        if (!jSONObject.isNull("Name")) {
            this.name = jSONObject.optString("Name");
        }
        if (!jSONObject.isNull("Description")) {
            jSONObject.optString("Description");
        }
        // Only the first contents entry counts. When the array is missing or empty, an empty
        // object is used instead, so contentUrl stays null.
        JSONObject content = AppUtils.Companion.isNotEmpty(jsonArray) ? jsonArray.optJSONObject(0) : null;
        if (content == null) {
            new StringBuilder().append("Error, content == null. json=").append(jSONObject.toString()).toString();
            content = new JSONObject();
        }
        if (!content.isNull("TrackingType")) {
            content.optString("TrackingType");
        }
        if (!content.isNull("ContentURL")) {
            this.contentUrl = content.optString("ContentURL");
        }
        if (!content.isNull("MasteryScore")) {
            content.optInt("MasteryScore", (int) (-9999.0f));
        }
    }

    public final int getPosition() {
        return this.unitIndex;
    }

    public final void setLocalPath(String str) {
        this.localPath = str;
    }
}
