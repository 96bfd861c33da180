/*
 * Empty subclass that binds the superclass's type parameter to JWebClockEventList.
 */
package app.alrevia.loader;

import com.oracle.cloud.hcm.mobile.webclock.model.network.JWebClockEventList;

public final class AlreViaEventListTypeToken extends d.d.d.f0.a<JWebClockEventList> {
}
