/*
 * Holds the JLearningRecordList type so learning record pages can be deserialized.
 */
package app.loader

import com.oracle.cloud.hcm.mobile.model.network.JLearningRecordList
import com.google.gson.reflect.TypeToken

internal class LearningRecordsListType : TypeToken<JLearningRecordList>()
