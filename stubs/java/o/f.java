// Stands in for kotlin.Lazy (kotlin-stdlib) under its shortened name.
package o;

import kotlin.Lazy;

public interface f<T> extends Lazy<T> {
}
