// Stands in for kotlin.jvm.internal.markers.KMappedMarker (kotlin-stdlib) under its shortened name.
package o.c0.c.b0;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface a extends KMappedMarker {
}
