/*
 * Lists kinds of geolocation failure, each paired with a fixed string code that Java callers read
 * as a plain field.
 */
package com.oracle.cloud.hcm.mobile.alrevia.obj

enum class GeoLocationExceptionType(@JvmField val value: String) {

  Unavailable("ORA_HWM_WC_GEO_LOC_UNAVLBL"),
  NotSupported("ORA_HWM_WC_GEO_NOT_SUPPORTED"),
  PermissionDenied("ORA_HWM_WC_GEO_PERM_DENIED"),
  RequestTimedOut("ORA_HWM_WC_GEO_REQ_TIMED_OUT"),
  Unknown("ORA_HWM_WC_GEO_UNKNOWN"),
  /**
   * NotSet is the one constant with no code.
   */
  NotSet("")
}
