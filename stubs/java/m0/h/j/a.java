// Stands in for androidx.core.os.CancellationSignal under its shortened name m0.h.j.a (the real class
// is final, so this holds one): a = cancel.
package m0.h.j;

import androidx.core.os.CancellationSignal;

public final class a {
    public final CancellationSignal signal = new CancellationSignal();

    public void a() {
        signal.cancel();
    }
}
