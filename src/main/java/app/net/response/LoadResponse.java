/*
 * Immutable result of a load that holds the payload, the HTTP status and the load time. equals,
 * hashCode and toString are value-based over all three fields.
 */
package app.net.response;

import kotlin.jvm.internal.Intrinsics;

public final class LoadResponse {

  public final Object data;

  public final int httpStatus;

  public final long loadTime;

  public LoadResponse(Object data, int httpStatus, long loadTime) {
    this.data = data;
    this.httpStatus = httpStatus;
    this.loadTime = loadTime;
  }

  @Override
  public String toString() {
    return "LoadResponse(data=" + this.data + ", " + "httpStatus=" + this.httpStatus + ", " + "loadTime=" + this.loadTime + ")";
  }

  @Override
  public int hashCode() {
    Object value = this.data;
    // Example: data null, status 200 and loadTime 5 give 0, then (200 + 0) * 31 = 6200, then 6200
    // + 5 = 6205. A long hashes as its high and low halves xor-ed together.
    int result = (value != null ? value.hashCode() : 0) * 31;
    result = (Integer.valueOf(this.httpStatus).hashCode() + result) * 31;
    result += Long.valueOf(this.loadTime).hashCode();
    return result;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof app.net.response.LoadResponse) {
        app.net.response.LoadResponse response = (app.net.response.LoadResponse) other;
        // data may be null, and two null payloads count as equal.
        if (Intrinsics.areEqual(this.data, response.data) && this.httpStatus == response.httpStatus && this.loadTime == response.loadTime) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }
}
