/*
 * Holds the JAssignmentsList generic type so Gson can deserialize assignment pages.
 */
package app.loader

import com.oracle.cloud.hcm.mobile.model.network.JAssignmentsList
import com.google.gson.reflect.TypeToken

internal class AssignmentsListType : TypeToken<JAssignmentsList>()
