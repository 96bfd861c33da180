/*
 * Turns an assignment's related-materials records into list items, one per record. For a course it
 * appends the parent assignment's materials after its own, so a course with two materials under a
 * parent with three yields five items, its own first. Items compare and hash by their record
 * alone, and the elearn field plays no part in equality.
 */
package app.assignment.summary;

import com.oracle.cloud.hcm.mobile.model.LearningItemType;
import com.oracle.cloud.hcm.mobile.model.db.ELearningDB;
import com.oracle.cloud.hcm.mobile.model.db.RelatedMaterialsDB;

import app.learn.assignments.model.Assignment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class RelatedMaterialItem {
    public static final Companion Companion = new Companion(null);
    /**
     * Public and mutable; nothing in this class sets it.
     */
    public ELearningDB elearn;
    public final RelatedMaterialsDB relatedMaterial;

    public RelatedMaterialItem(RelatedMaterialsDB relatedMaterial) {
        this.relatedMaterial = relatedMaterial;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RelatedMaterialItem) {
                RelatedMaterialItem otherItem = (RelatedMaterialItem) other;
                if (Intrinsics.areEqual(relatedMaterial, otherItem.relatedMaterial)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        RelatedMaterialsDB relatedMaterial = this.relatedMaterial;
        return relatedMaterial != null ? relatedMaterial.hashCode() : 0;
    }

    @Override
    public String toString() {
        return new StringBuilder("RelatedMaterialItem(relatedMaterial=").append(relatedMaterial).append(")").toString();
    }

    /** The companion's getItems for Kotlin callers, which cannot reach the Companion field. */
    public static List<RelatedMaterialItem> fromAssignment(Assignment assignment) {
        return Companion.getItems(assignment);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public final List<RelatedMaterialItem> getItems(Assignment assignment) {
            Collection<RelatedMaterialItem> parentItems = null;
            // A null list is allowed and adds no items.
            List<RelatedMaterialsDB> materials = (List<RelatedMaterialsDB>) assignment.lazyRelatedMaterials.getValue();
            Collection<RelatedMaterialItem> items;
            if (materials != null) {
                items = new ArrayList<>(d.d.a.b.d.l.o_2.a(materials, 10));
                for (RelatedMaterialsDB material : materials) {
                    items.add(new RelatedMaterialItem(material));
                }
            } else {
                items = null;
            }
            // The result is always a new non-null list, even when neither source has any
            // materials.
            List<RelatedMaterialItem> list = new ArrayList<>();
            if (items != null) {
                list.addAll(items);
            }
            // courses also show the materials of their parent assignment
            if (assignment.getLearningItemType() == LearningItemType.Course) {
                // A course with no parent gets only its own materials; other item types never look
                // at the parent.
                Assignment parent = assignment.getParentAssignment();
                if (parent != null) {
                    List<RelatedMaterialsDB> parentMaterials = (List<RelatedMaterialsDB>) parent.lazyRelatedMaterials.getValue();
                    if (parentMaterials != null) {
                        parentItems = new ArrayList<>(d.d.a.b.d.l.o_2.a(parentMaterials, 10));
                        for (RelatedMaterialsDB material : parentMaterials) {
                            parentItems.add(new RelatedMaterialItem(material));
                        }
                    }
                }
                if (parentItems != null) {
                    list.addAll(parentItems);
                }
            }
            return list;
        }
    }

}
