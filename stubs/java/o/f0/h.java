// Stands in for kotlin.sequences.Sequence (kotlin-stdlib) under its shortened name.
package o.f0;

import kotlin.sequences.Sequence;

public interface h<T> extends Sequence<T> {
}
