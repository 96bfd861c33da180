// Stands in for androidx.core.hardware.fingerprint.FingerprintManagerCompat under its shortened name
// m0.h.h.a.b (the real class has no public constructor, so this holds one): b = isHardwareDetected,
// a() = hasEnrolledFingerprints, a(5 args) = authenticate; a = AuthenticationCallback, b_2 = CryptoObject.
package m0.h.h.a;

import android.content.Context;
import android.os.Handler;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import javax.crypto.Cipher;

public class b {
    public final FingerprintManagerCompat manager;

    public b(Context context) {
        manager = FingerprintManagerCompat.from(context);
    }

    public boolean b() {
        return manager.isHardwareDetected();
    }

    public boolean a() {
        return manager.hasEnrolledFingerprints();
    }

    public void a(b_2 crypto, int flags, m0.h.j.a cancel, a callback, Handler handler) {
        manager.authenticate(crypto, flags, cancel.signal, callback, handler);
    }

    public abstract static class a extends FingerprintManagerCompat.AuthenticationCallback {
    }

    public static class b_2 extends FingerprintManagerCompat.CryptoObject {
        public b_2(Cipher cipher) {
            super(cipher);
        }
    }
}
