// Stands in for kotlin.sequences.SequencesKt (kotlin-stdlib), merged with other helpers under one shortened
// name.
package o.a.a.a.v0.l;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class v0 {
    private v0() {
    }

    /** elementAt */
    public static <T> T a(Sequence<? extends T> sequence, int index) {
        return SequencesKt.elementAt(sequence, index);
    }

    /** map */
    public static <T, R> Sequence<R> a(Sequence<? extends T> sequence, Function1<? super T, ? extends R> transform) {
        return SequencesKt.map(sequence, transform);
    }

    /** sortedWith */
    public static <T> Sequence<T> a(Sequence<? extends T> sequence, java.util.Comparator<? super T> comparator) {
        return SequencesKt.sortedWith(sequence, comparator);
    }

    /** count */
    public static int b(Sequence<?> sequence) {
        return SequencesKt.count(sequence);
    }

    /** String.toDouble */
    public static double b(String text) {
        return Double.parseDouble(text);
    }

    /** mapNotNull */
    public static <T, R> Sequence<R> d(Sequence<? extends T> sequence, Function1<? super T, ? extends R> transform) {
        return SequencesKt.mapNotNull(sequence, transform);
    }
}
