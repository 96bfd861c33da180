// Stands in for kotlin.reflect.KProperty (kotlin-stdlib) under its shortened name.
package o.a;

import kotlin.reflect.KProperty;

public interface m<V> extends KProperty<V> {
}
