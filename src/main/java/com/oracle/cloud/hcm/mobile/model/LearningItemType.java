/*
 * Maps the learning-catalog item type codes exchanged as JSON strings to enum constants and
 * derives display data from them. Gson reads and writes the codes through the @SerializedName
 * annotations, while Companion.fromValue does the same lookup by hand for plain strings and falls
 * back to NotSet for anything unrecognized. Each constant keeps its code in value. The instance
 * methods switch on the constant to choose a playability rule, an icon resource name and a
 * localized title from Labels.
 */
package com.oracle.cloud.hcm.mobile.model;

import app.animation.Labels;
import com.google.gson.annotations.SerializedName;

public enum LearningItemType {
    @SerializedName("ORA_CLASS")
    Offering("ORA_CLASS"),
    @SerializedName("ORA_COMMUNITY")
    Community("ORA_COMMUNITY"),
    @SerializedName("ORA_COURSE")
    Course("ORA_COURSE"),
    @SerializedName("ORA_NON_CATALOG")
    NonCatalog("ORA_NON_CATALOG"),
    @SerializedName("ORA_SPECIALIZATION")
    Specialization("ORA_SPECIALIZATION"),
    @SerializedName("ORA_TUTORIAL")
    Tutorial("ORA_TUTORIAL"),
    @SerializedName("ORA_VIDEO")
    Video("ORA_VIDEO"),
    @SerializedName("ORA_PROGRAM")
    Program("ORA_PROGRAM"),
    @SerializedName("ORA_ACCESS_GROUP")
    AccessGroup("ORA_ACCESS_GROUP"),
    @SerializedName("ORA_ELEARNING")
    ELearning("ORA_ELEARNING"),
    NotSet("");
    public static final Companion Companion = new Companion();
    public final String value;

    public final String getValue() {
        return this.value;
    }

    private LearningItemType(String str) {
        this.value = str;
    }

    /**
     * Video, Offering and Course are playable whatever the subtype, and ELearning defers to the
     * subtype's own isPlayable. Because of the short-circuit the argument is only dereferenced
     * when this is ELearning, so other types never touch it.
     */
    public final boolean isPlayable(LearningItemSubType learningItemSubType) {
        return this == Video || this == Offering || this == Course || (this == ELearning && learningItemSubType.isPlayable());
    }

    /**
     * Returns a drawable resource name. NonCatalog, Program, AccessGroup, ELearning and NotSet
     * fall to the default branch and get the empty string, and deliveryMode is only consulted for
     * Offering.
     */
    public final String getIconName(DeliveryMode deliveryMode) {
        String str;
        switch (this) {
            case Course:
                str = "qual_course";
                break;
            case Community:
                str = "qual_channel";
                break;
            case Offering:
                // offerings without a delivery mode fall back to the course icon
                if (deliveryMode != DeliveryMode.NotSet) {
                    // The delivery mode supplies the icon name itself, so an offering's icon
                    // varies with how it is delivered.
                    str = deliveryMode.getTypeIcon();
                } else {
                    str = "qual_course";
                }
                break;
            case Video:
                str = "popu_video_48";
                break;
            case Tutorial:
                str = "qual_puzzle";
                break;
            case Specialization:
                str = "qual_certificate";
                break;
            default:
                str = "";
                break;
        }
        return str;
    }

    /**
     * Resolves the localized display name through Labels, some types via dedicated getters and
     * others by label key; NotSet gets the empty string.
     */
    public final String getTitle() {
        String eLearning;
        switch (this) {
            case Course:
                eLearning = Labels.INSTANCE.getCourse();
                break;
            case Community:
                eLearning = Labels.INSTANCE.getLabel("ora_community");
                break;
            case Offering:
                eLearning = Labels.INSTANCE.getLabel("ora_class");
                break;
            case Video:
                eLearning = Labels.INSTANCE.getOraVideo();
                break;
            case Tutorial:
                eLearning = Labels.INSTANCE.getOraTutorial();
                break;
            case Specialization:
                eLearning = Labels.INSTANCE.getOraSpecialization();
                break;
            case Program:
                eLearning = Labels.INSTANCE.getLabel("program");
                break;
            case NonCatalog:
                eLearning = Labels.INSTANCE.getNonCatalogItem();
                break;
            case AccessGroup:
                eLearning = Labels.INSTANCE.getLabel("access_group");
                break;
            case ELearning:
                eLearning = Labels.INSTANCE.getLabel("eLearning");
                break;
            default:
                eLearning = "";
                break;
        }
        return eLearning;
    }

    /**
     * Only offerings and courses count as able to hold activities; every other type, ELearning
     * included, returns false.
     */
    public final boolean getCouldHaveActivities() {
        return this == Offering || this == Course;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Exact, case-sensitive match on the wire code. Unknown codes and the empty string both
         * yield NotSet, and a null value throws NullPointerException from the string switch.
         */
        public final LearningItemType fromValue(String value) {
            switch (value) {
                case "ORA_ACCESS_GROUP":
                    return LearningItemType.AccessGroup;
                case "ORA_SPECIALIZATION":
                    return LearningItemType.Specialization;
                case "ORA_COMMUNITY":
                    return LearningItemType.Community;
                case "ORA_ELEARNING":
                    return LearningItemType.ELearning;
                case "ORA_CLASS":
                    return LearningItemType.Offering;
                case "ORA_VIDEO":
                    return LearningItemType.Video;
                case "ORA_NON_CATALOG":
                    return LearningItemType.NonCatalog;
                case "ORA_TUTORIAL":
                    return LearningItemType.Tutorial;
                case "ORA_COURSE":
                    return LearningItemType.Course;
                case "ORA_PROGRAM":
                    return LearningItemType.Program;
                default:
                    break;
            }
            return LearningItemType.NotSet;
        }
    }
}
