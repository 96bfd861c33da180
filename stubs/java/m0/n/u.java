// Stands in for androidx.lifecycle.Observer under its shortened name m0.n.u: a = onChanged.
package m0.n;

import androidx.lifecycle.Observer;

public interface u<T> extends Observer<T> {
    void a(T t);

    @Override
    default void onChanged(T t) {
        a(t);
    }
}
