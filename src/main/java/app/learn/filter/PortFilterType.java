package app.learn.filter;

import app.animation.LearningLabels;

public enum PortFilterType {
    NotSet(0),
    Title(1),
    LearningItemType(2),
    DeliveryMode(3),
    StartDate(4),
    EndDate(5),
    RecommendedBy(6),
    RecommendationDate(7),
    PastLearningAssignmentType(8),
    CompletionStatus(9),
    CompletionDate(10),
    WithdrawnDate(11),
    Match(12)
    ;

    /**
     * The number is never stored, so nothing can read it back from a constant.
     */
    PortFilterType(int value) {
    }

    public final String getLabel() {
        String label;
        switch (this) {
            case Title:
                label = LearningLabels.instance.getLabel("learning_item_title");
                break;
            case LearningItemType:
                label = LearningLabels.instance.getLabel("learning_item_type");
                break;
            case RecommendedBy:
                label = LearningLabels.instance.getLabel("recommended_by");
                break;
            case RecommendationDate:
                label = LearningLabels.instance.getRecommendationDate();
                break;
            case PastLearningAssignmentType:
                label = LearningLabels.instance.getLabel("assignment_type");
                break;
            case CompletionStatus:
                label = LearningLabels.instance.getCompletionStatus();
                break;
            case CompletionDate:
                label = LearningLabels.instance.getCompletionDate();
                break;
            // NotSet, DeliveryMode, StartDate, EndDate, WithdrawnDate and Match all get an empty
            // label.
            default:
                label = "";
                break;
        }

        return label;
    }

    /**
     * Five date types. CompletionDate and RecommendationDate are also labelled above, while
     * StartDate, EndDate and WithdrawnDate are not.
     */
    public final boolean isDateType() {
        return this == StartDate || this == EndDate || this == CompletionDate || this == RecommendationDate || this == WithdrawnDate;
    }
}
