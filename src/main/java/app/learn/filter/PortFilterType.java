/*
 * Lists the fields a learning-item filter can target, each paired with an integer code. It
 * supplies each field's display caption from Labels.INSTANCE and says whether the field holds a
 * date, so callers can choose a date picker or another row type.
 */
package app.learn.filter;

import app.animation.Labels;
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

    PortFilterType(int value) {
    }

    /**
     * Only Title, LearningItemType, RecommendedBy, RecommendationDate, PastLearningAssignmentType,
     * CompletionStatus and CompletionDate get a caption; every other constant falls to default and
     * yields an empty string, so its row shows a blank label.
     */
    public final String getLabel() {
        String label;
        switch (this) {
            case Title:
                label = Labels.INSTANCE.getLabel("learning_item_title");
                break;
            case LearningItemType:
                label = Labels.INSTANCE.getLabel("learning_item_type");
                break;
            case RecommendedBy:
                label = Labels.INSTANCE.getLabel("recommended_by");
                break;
            case RecommendationDate:
                label = Labels.INSTANCE.getRecommendationDate();
                break;
            case PastLearningAssignmentType:
                label = Labels.INSTANCE.getLabel("assignment_type");
                break;
            case CompletionStatus:
                label = Labels.INSTANCE.getCompletionStatus();
                break;
            case CompletionDate:
                label = Labels.INSTANCE.getCompletionDate();
                break;
            default:
                label = "";
                break;
        }

        return label;
    }

    /**
     * True for exactly five constants: StartDate, EndDate, CompletionDate, RecommendationDate and
     * WithdrawnDate. Of these, StartDate, EndDate and WithdrawnDate have no caption from getLabel.
     */
    public final boolean isDateType() {
        return this == StartDate || this == EndDate || this == CompletionDate || this == RecommendationDate || this == WithdrawnDate;
    }
}
