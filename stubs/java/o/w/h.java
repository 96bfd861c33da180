// Stands in for kotlin.collections.CollectionsKt / ArraysKt / MapsKt (kotlin-stdlib) under their shortened
// merged name. For a "$default" form, a set bit i of mask means argument i is left at its default.
package o.w;

import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import o.l;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class h {
    private h() {
    }

    /** hashMapOf */
    public static <K, V> HashMap<K, V> a(l<? extends K, ? extends V>... pairs) {
        Pair[] kotlinPairs = new Pair[pairs.length];
        for (int n = 0; n < pairs.length; n++) {
            kotlinPairs[n] = new Pair<>(pairs[n].f, pairs[n].g);
        }
        return MapsKt.hashMapOf(kotlinPairs);
    }

    /** toList (array) */
    public static <T> List<T> a(T[] array) {
        return ArraysKt.toList(array);
    }

    /** first */
    public static <T> T a(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /** asSequence */
    public static <T> Sequence<T> a(Iterable<? extends T> iterable) {
        return CollectionsKt.asSequence(iterable);
    }

    /** drop */
    public static <T> List<T> a(Iterable<? extends T> iterable, int n) {
        return CollectionsKt.drop(iterable, n);
    }

    /** sortedWith */
    public static <T> List<T> a(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** plus */
    public static <T> List<T> a(Iterable<? extends T> first, Iterable<? extends T> second) {
        return CollectionsKt.plus(first, second);
    }

    /** joinToString$default */
    public static <T> String a(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int limit, CharSequence truncated, Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, (mask & 8) != 0 ? -1 : limit,
                (mask & 16) != 0 ? "..." : truncated, (mask & 32) != 0 ? null : transform);
    }

    /** firstOrNull */
    public static <T> T b(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** toMutableList */
    public static <T> List<T> b(Collection<? extends T> collection) {
        return CollectionsKt.toMutableList(collection);
    }

    /** filterNotNull */
    public static <T> List<T> c(Iterable<? extends T> iterable) {
        return CollectionsKt.filterNotNull(iterable);
    }

    /** plus */
    public static <T> List<T> c(Collection<? extends T> first, Iterable<? extends T> second) {
        return CollectionsKt.plus(first, second);
    }

    /** maxOrNull (max in older Kotlin) */
    public static <T extends Comparable<? super T>> T g(Iterable<? extends T> iterable) {
        return CollectionsKt.maxOrNull(iterable);
    }

    /** toList */
    public static <T> List<T> m(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }
}
