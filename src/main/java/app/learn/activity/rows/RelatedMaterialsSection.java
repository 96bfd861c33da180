package app.learn.activity.rows;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.oracle.cloud.hcm.mobile.model.db.RelatedMaterialsDB;

import app.assignment.summary.RelatedMaterialItem;
import app.learn.assignments.model.LearnActivity;

import java.util.ArrayList;
import java.util.List;

@o.i(d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\0 \u00142\u00020\u0001:\u0001\u0014B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u001a\u0010\u0005\u001a\u00020\u0006X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0007\"\u0004\b\b\u0010\tR\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u000bR*\u0010\f\u001a\u0012\u0012\u0004\u0012\u00020\u000e0\rj\b\u0012\u0004\u0012\u00020\u000e`\u000fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0010\u0010\u0011\"\u0004\b\u0012\u0010\u0013\u00a8\u0006\u0015", d2 = {"Lcom/oracle/cloud/hcm/mobile/learnnative/mfdctivitydetails/RelatedMaterialsSection;", "Lcom/oracle/cloud/hcm/mobile/learnnative/mfdctivitydetails/ActivityDetailsRowData;", "learnActivity", "Lcom/oracle/cloud/hcm/mobile/obj/LearnActivity;", "(Lcom/oracle/cloud/hcm/mobile/obj/LearnActivity;)V", "isExpanded", "", "()Z", "setExpanded", "(Z)V", "getLearnActivity", "()Lcom/oracle/cloud/hcm/mobile/obj/LearnActivity;", "relatedMaterialsList", "Ljava/util/ArrayList;", "Lcom/oracle/cloud/hcm/mobile/learnnative/mfassignmentdetails/RelatedMaterialItem;", "Lkotlin/collections/ArrayList;", "getRelatedMaterialsList", "()Ljava/util/ArrayList;", "setRelatedMaterialsList", "(Ljava/util/ArrayList;)V", "Companion", "app_release"}, mv = {1, 1, 13})
public final class RelatedMaterialsSection extends ActivityRow {
    public static final RelatedMaterialsCompanion Companion = new RelatedMaterialsCompanion(null);
    public boolean isExpanded;
    public final LearnActivity learnActivity;
    public ArrayList<RelatedMaterialItem> relatedMaterialsList;

    public static final class RelatedMaterialsCompanion {
        public RelatedMaterialsCompanion(DefaultConstructorMarker marker) {
        }

        public final List<Object> create(LearnActivity learnActivity) {
            RelatedMaterialsSection relatedMaterialsSection = new RelatedMaterialsSection(learnActivity);
            if (relatedMaterialsSection.relatedMaterialsList.size() > 0) {
                return d.d.a.b.d.l.o_2.a(new RelatedMaterialsSection[]{relatedMaterialsSection});
            }
            return o.w.n.f;
        }
    }

    public RelatedMaterialsSection(LearnActivity learnActivity) {
        super(RowType.RelatedMaterials);
        this.learnActivity = learnActivity;
        this.relatedMaterialsList = new ArrayList<>();
        Iterable<RelatedMaterialsDB> materials = this.learnActivity.getRelatedMaterials();
        if (materials != null) {
            ArrayList<RelatedMaterialItem> items = new ArrayList<>(d.d.a.b.d.l.o_2.a(materials, 10));
            for (RelatedMaterialsDB material : materials) {
                items.add(new RelatedMaterialItem(material));
            }
            for (RelatedMaterialItem item : items) {
                this.relatedMaterialsList.add(item);
            }
        }
    }

    public final boolean isExpanded() {
        return this.isExpanded;
    }
}
