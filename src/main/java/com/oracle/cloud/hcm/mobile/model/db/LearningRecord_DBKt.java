package com.oracle.cloud.hcm.mobile.model.db;

import com.oracle.cloud.hcm.mobile.model.AssignmentStatus;
import com.oracle.cloud.hcm.mobile.model.AssignmentType;
import com.oracle.cloud.hcm.mobile.model.DeliveryMode;
import com.oracle.cloud.hcm.mobile.model.LearningDurationUnit;
import com.oracle.cloud.hcm.mobile.model.LearningItemSubType;
import com.oracle.cloud.hcm.mobile.model.LearningItemType;
import com.oracle.cloud.hcm.mobile.model.PersonCode;
import com.oracle.cloud.hcm.mobile.model.PersonType;
import com.oracle.cloud.hcm.mobile.model.ValidityPeriodOption;

import java.util.Date;

import kotlin.Metadata;

@Metadata(d1 = "\0\n\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\"\u0011\u0010\0\u001a\u00020\u0001\u00a2\u0006\b\n\0\u001a\u0004\b\u0002\u0010\u0003\u00a8\u0006\u0004", d2 = {"emptyLearningAssignment", "Lcom/oracle/cloud/hcm/mobile/model/db/LearningAssignmentDB;", "getEmptyLearningAssignment", "()Lcom/oracle/cloud/hcm/mobile/model/db/LearningAssignmentDB;", "app_release"}, mv = {1, 1, 13})
public final class LearningRecord_DBKt {
    public static final LearningAssignmentDB emptyLearningAssignment;

    // Placeholder assignment with every enum field set to NotSet.
    static {
        LearningAssignmentDB learningAssignmentDB = new LearningAssignmentDB(0L, "", null, null, null, null, null, PersonType.NotSet, PersonCode.NotSet, null,
                null, null, null, null, null, null, null, null, null, null, AssignmentStatus.NotSet, AssignmentStatus.NotSet, AssignmentType.NotSet, ValidityPeriodOption.NotSet, 0L, "", DeliveryMode.NotSet,
                null, null, null, null, null, null, null, null, null, null, "", LearningItemType.NotSet, "", new Date(), null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, LearningItemSubType.NotSet, null, null, LearningDurationUnit.NotSet, null, null, null, null);
        emptyLearningAssignment = learningAssignmentDB;
    }
}
