/*
 * Binds TimeLayoutSets; its field b gives Gson the type to parse.
 */
package app.alrevia.loader;

import com.oracle.cloud.hcm.mobile.webclock.obj.TimeLayoutSets;

public final class ConfigurationTypeToken extends d.d.d.f0.a<TimeLayoutSets> {
}
