/*
 * Subclass with no body that fixes its generic parent's type argument to JAttemptHistoryList.
 */
package app.sync;

import com.oracle.cloud.hcm.mobile.model.network.JAttemptHistoryList;

public final class AttemptHistoryListType extends d.d.d.f0.a<JAttemptHistoryList> {}
