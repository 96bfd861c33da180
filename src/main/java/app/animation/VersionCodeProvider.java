/*
 * Reads the app's integer versionCode from the package manager through the held VersionManager's
 * context, as a zero-argument function; VersionManager passes one to d.d.a.b.d.l.o_2.a in its
 * constructor.
 */
package app.animation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VersionCodeProvider extends Lambda implements Function0 {
    public final VersionManager versionManager;

    @Override
    public Object invoke() {
        try {
            return versionManager.ctx.getPackageManager().getPackageInfo(versionManager.ctx.getPackageName(), 0).versionCode;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public VersionCodeProvider(VersionManager versionManager) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.versionManager = versionManager;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
