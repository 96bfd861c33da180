/*
 * Converts between stored values and model types: epoch-millisecond longs to Date and back, and
 * strings to each model type through its Companion.fromValue and back through getValue or
 * toString. Every parse method swaps a null string for a default before the lookup, so fromValue
 * is never handed null; most use an empty string, while the two media status parsers use the
 * NotSet instance's string. Every to-string method returns an empty string when the object or its
 * value is null, so none of them returns null. The methods from toDate onward only forward to
 * these converters.
 */
package app.db.helpers;

import com.oracle.cloud.hcm.mobile.model.ActivityAttemptStatus;
import com.oracle.cloud.hcm.mobile.model.ActivityComplRequirement;
import com.oracle.cloud.hcm.mobile.model.ActivityType;
import com.oracle.cloud.hcm.mobile.model.AssignmentStatus;
import com.oracle.cloud.hcm.mobile.model.AssignmentType;
import com.oracle.cloud.hcm.mobile.model.ContentTrackingType;
import com.oracle.cloud.hcm.mobile.model.DeliveryMode;
import com.oracle.cloud.hcm.mobile.model.ExternalLearningSyncType;
import com.oracle.cloud.hcm.mobile.model.LearningDurationUnit;
import com.oracle.cloud.hcm.mobile.model.LearningItemSubType;
import com.oracle.cloud.hcm.mobile.model.LearningItemType;
import com.oracle.cloud.hcm.mobile.model.MediaDownloadStatus;
import com.oracle.cloud.hcm.mobile.model.MediaSyncStatus;
import com.oracle.cloud.hcm.mobile.model.PersonCode;
import com.oracle.cloud.hcm.mobile.model.PersonType;
import com.oracle.cloud.hcm.mobile.model.PredecessorType;
import com.oracle.cloud.hcm.mobile.model.SkillType;
import com.oracle.cloud.hcm.mobile.model.ValidityPeriodOption;

import java.util.Date;

public final class EnumConverters {
    // A timestamp of 0 is treated as no date
    public final Date parseDate(Long value) {
        // Null and 0 both yield null; any other value, negative ones included, becomes a Date,
        // e.g. 86400000 gives one day after the epoch. dateToLong writes a null Date as 0, so null
        // survives a store-and-load round trip.
        return value != null && value.longValue() != 0 ? new Date(value.longValue()) : null;
    }

    /**
     * A null status is looked up as the empty string; which constant, if any, that yields is
     * decided by ActivityAttemptStatus.Companion, not here.
     */
    public final ActivityAttemptStatus parseActivityAttemptStatus(String value) {
        return ActivityAttemptStatus.Companion.fromValue(value == null ? "" : value);
    }

    /**
     * Same null handling; activityComplRequirementToString writes the reverse.
     */
    public final ActivityComplRequirement parseActivityComplRequirement(String value) {
        return ActivityComplRequirement.Companion.fromValue(value == null ? "" : value);
    }

    public final ActivityType parseActivityType(String value) {
        return ActivityType.Companion.fromValue(value == null ? "" : value);
    }

    /**
     * Read back through toAssignmentStatus as well; assignmentStatusToString is the inverse for
     * writing.
     */
    public final AssignmentStatus parseAssignmentStatus(String value) {
        return AssignmentStatus.Companion.fromValue(value == null ? "" : value);
    }

    /**
     * Inverse of assignmentTypeToString, which writes a null type as the empty string this method
     * then looks up again.
     */
    public final AssignmentType parseAssignmentType(String value) {
        return AssignmentType.Companion.fromValue(value == null ? "" : value);
    }

    /**
     * Inverse of contentTrackingTypeToString; toContentTrackingType forwards here.
     */
    public final ContentTrackingType parseContentTrackingType(String value) {
        return ContentTrackingType.Companion.fromValue(value == null ? "" : value);
    }

    /**
     * A null mode is looked up as the empty string, which is also what deliveryModeToString writes
     * for a null mode.
     */
    public final DeliveryMode parseDeliveryMode(String value) {
        return DeliveryMode.Companion.fromValue(value == null ? "" : value);
    }

    public final ExternalLearningSyncType parseExternalLearningSyncType(String value) {
        return ExternalLearningSyncType.Companion.fromValue(value == null ? "" : value);
    }

    /**
     * Also reached via toLearningDurationUnit; learningDurationUnitToString and
     * fromLearningDurationUnit write the other way.
     */
    public final LearningDurationUnit parseLearningDurationUnit(String value) {
        return LearningDurationUnit.Companion.fromValue(value == null ? "" : value);
    }

    public final LearningItemSubType parseLearningItemSubType(String value) {
        return LearningItemSubType.Companion.fromValue(value == null ? "" : value);
    }

    /**
     * Reached directly or via toLearningItemType; learningItemTypeToString and
     * fromLearningItemType write the reverse.
     */
    public final LearningItemType parseLearningItemType(String value) {
        return LearningItemType.Companion.fromValue(value == null ? "" : value);
    }

    public final MediaDownloadStatus parseMediaDownloadStatus(String value) {
        // Unlike most parsers, a null here is looked up by NotSet's string, so a missing value
        // takes the same path as a stored NotSet.
        return MediaDownloadStatus.Companion.fromValue(value == null ? MediaDownloadStatus.NotSet.INSTANCE.toString() : value);
    }

    public final MediaSyncStatus parseMediaSyncStatus(String value) {
        // Same NotSet default as the download status, paired with mediaSyncStatusToString, which
        // also writes through toString.
        return MediaSyncStatus.Companion.fromValue(value == null ? MediaSyncStatus.NotSet.INSTANCE.toString() : value);
    }

    public final PersonCode parsePersonCode(String value) {
        return PersonCode.Companion.fromValue(value == null ? "" : value);
    }

    /**
     * toPersonType forwards here; personTypeToString is the writing side.
     */
    public final PersonType parsePersonType(String value) {
        return PersonType.Companion.fromValue(value == null ? "" : value);
    }

    /**
     * Same empty-string default; toPredecessorType and fromPredecessorType are the forwarding
     * pair.
     */
    public final PredecessorType parsePredecessorType(String value) {
        return PredecessorType.Companion.fromValue(value == null ? "" : value);
    }

    /**
     * Inverse of skillTypeToString; a null type written as the empty string is looked up as the
     * empty string here.
     */
    public final SkillType parseSkillType(String value) {
        return SkillType.Companion.fromValue(value == null ? "" : value);
    }

    public final long dateToLong(Date date) {
        // Null becomes 0, the value parseDate turns back into null; otherwise the Date's
        // milliseconds since the epoch.
        return date != null ? date.getTime() : 0L;
    }

    public final String assignmentTypeToString(AssignmentType type) {
        if (type != null) {
            // getValue may return null, so both the object and its value are checked before the
            // empty-string fallback.
            String value = type.getValue();
            if (value != null) {
                return value;
            }
        }
        return "";
    }

    public final String assignmentStatusToString(AssignmentStatus status) {
        if (status != null) {
            // Same two-step null check; toAssignmentStatus and parseAssignmentStatus read the
            // result back.
            String value = status.getValue();
            if (value != null) {
                return value;
            }
        }
        return "";
    }

    public final String learningItemTypeToString(LearningItemType type) {
        if (type != null) {
            String value = type.getValue();
            if (value != null) {
                return value;
            }
        }
        return "";
    }

    public final String learningItemSubTypeToString(LearningItemSubType type) {
        if (type != null) {
            String value = type.getValue();
            if (value != null) {
                return value;
            }
        }
        return "";
    }

    public final String deliveryModeToString(DeliveryMode mode) {
        if (mode != null) {
            String value = mode.getValue();
            if (value != null) {
                return value;
            }
        }
        return "";
    }

    /**
     * Also exposed as fromAttemptStatus.
     */
    public final String activityAttemptStatusToString(ActivityAttemptStatus status) {
        if (status != null) {
            String value = status.getValue();
            if (value != null) {
                return value;
            }
        }
        return "";
    }

    public final String activityTypeToString(ActivityType type) {
        if (type != null) {
            String value = type.getValue();
            if (value != null) {
                return value;
            }
        }
        return "";
    }

    /**
     * fromPersonType forwards here.
     */
    public final String personTypeToString(PersonType type) {
        if (type != null) {
            String value = type.getValue();
            if (value != null) {
                return value;
            }
        }
        return "";
    }

    public final String personCodeToString(PersonCode code) {
        if (code != null) {
            String value = code.getValue();
            if (value != null) {
                return value;
            }
        }
        return "";
    }

    public final String learningDurationUnitToString(LearningDurationUnit unit) {
        if (unit != null) {
            String value = unit.getValue();
            if (value != null) {
                return value;
            }
        }
        return "";
    }

    /**
     * Declared after the to-string group but follows the same empty-string default;
     * toValidityPeriodOption forwards here.
     */
    public final ValidityPeriodOption parseValidityPeriodOption(String value) {
        return ValidityPeriodOption.Companion.fromValue(value == null ? "" : value);
    }

    /**
     * No forwarder writes ValidityPeriodOption back under another name, so this is the only
     * converter here from option to string.
     */
    public final String validityPeriodOptionToString(ValidityPeriodOption option) {
        if (option != null) {
            String value = option.getValue();
            if (value != null) {
                return value;
            }
        }
        return "";
    }

    /**
     * Inverse of parseActivityComplRequirement; nothing at the end forwards to it.
     */
    public final String activityComplRequirementToString(ActivityComplRequirement requirement) {
        if (requirement != null) {
            String value = requirement.getValue();
            if (value != null) {
                return value;
            }
        }
        return "";
    }

    public final String contentTrackingTypeToString(ContentTrackingType type) {
        if (type != null) {
            String value = type.getValue();
            if (value != null) {
                return value;
            }
        }
        return "";
    }

    public final String mediaDownloadStatusToString(MediaDownloadStatus status) {
        if (status != null) {
            // Uses toString rather than getValue, matching parseMediaDownloadStatus, which builds
            // its null default from NotSet's toString.
            String value = status.toString();
            if (value != null) {
                return value;
            }
        }
        return "";
    }

    public final String mediaSyncStatusToString(MediaSyncStatus status) {
        if (status != null) {
            // Written through toString as well, so a stored NotSet equals the string
            // parseMediaSyncStatus substitutes for null.
            String value = status.toString();
            if (value != null) {
                return value;
            }
        }
        return "";
    }

    public final String skillTypeToString(SkillType type) {
        if (type != null) {
            String value = type.getValue();
            if (value != null) {
                return value;
            }
        }
        return "";
    }

    /**
     * fromPredecessorType forwards here; a null type is stored as the empty string.
     */
    public final String predecessorTypeToString(PredecessorType type) {
        if (type != null) {
            String value = type.getValue();
            if (value != null) {
                return value;
            }
        }
        return "";
    }

    /**
     * Also exposed as fromSyncType; toSyncType reads it back through
     * parseExternalLearningSyncType.
     */
    public final String externalLearningSyncTypeToString(ExternalLearningSyncType type) {
        if (type != null) {
            String value = type.getValue();
            if (value != null) {
                return value;
            }
        }
        return "";
    }

    // Other names the generated DAO code calls for the converters above.
    public final Date toDate(Long value) {
        // Same null-or-0 rule as parseDate.
        return parseDate(value);
    }

    public final long toEpochMillis(Date date) {
        // toEpochMillis, fromDate and toTimestamp all give the same long; null becomes 0.
        return dateToLong(date);
    }

    public final long fromDate(Date date) {
        return dateToLong(date);
    }

    public final long toTimestamp(Date date) {
        return dateToLong(date);
    }

    /**
     * Each to-name forwards to the matching parse method, keeping its null default.
     */
    public final AssignmentStatus toAssignmentStatus(String value) {
        return parseAssignmentStatus(value);
    }

    public final AssignmentType toAssignmentType(String value) {
        return parseAssignmentType(value);
    }

    public final ActivityAttemptStatus toAttemptStatus(String value) {
        return parseActivityAttemptStatus(value);
    }

    public final String fromAttemptStatus(ActivityAttemptStatus value) {
        return activityAttemptStatusToString(value);
    }

    public final ContentTrackingType toContentTrackingType(String value) {
        return parseContentTrackingType(value);
    }

    public final DeliveryMode toDeliveryMode(String value) {
        return parseDeliveryMode(value);
    }

    public final LearningDurationUnit toLearningDurationUnit(String value) {
        return parseLearningDurationUnit(value);
    }

    public final String fromLearningDurationUnit(LearningDurationUnit value) {
        return learningDurationUnitToString(value);
    }

    public final LearningItemSubType toLearningItemSubType(String value) {
        return parseLearningItemSubType(value);
    }

    public final String fromLearningItemSubType(LearningItemSubType value) {
        return learningItemSubTypeToString(value);
    }

    public final LearningItemType toLearningItemType(String value) {
        return parseLearningItemType(value);
    }

    public final String fromLearningItemType(LearningItemType value) {
        return learningItemTypeToString(value);
    }

    public final PersonCode toPersonCode(String value) {
        return parsePersonCode(value);
    }

    public final PersonType toPersonType(String value) {
        return parsePersonType(value);
    }

    public final String fromPersonType(PersonType value) {
        return personTypeToString(value);
    }

    public final PredecessorType toPredecessorType(String value) {
        return parsePredecessorType(value);
    }

    public final String fromPredecessorType(PredecessorType value) {
        return predecessorTypeToString(value);
    }

    /**
     * toSyncType maps to the ExternalLearningSyncType parser despite the shorter name.
     */
    public final ExternalLearningSyncType toSyncType(String value) {
        return parseExternalLearningSyncType(value);
    }

    public final String fromSyncType(ExternalLearningSyncType value) {
        return externalLearningSyncTypeToString(value);
    }

    /**
     * Last forwarder; ValidityPeriodOption has no from-method here, only
     * validityPeriodOptionToString.
     */
    public final ValidityPeriodOption toValidityPeriodOption(String value) {
        return parseValidityPeriodOption(value);
    }
}
