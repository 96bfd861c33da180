/*
 * Zero-argument callback that does nothing; its shared INSTANCE is the default player-start
 * callback in prepareMediaPlay2$default.
 */
package app.scorm.player;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NoOpAction extends Lambda implements o.c0.b.a<Unit> {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override // o.c0.b.a
    public Unit c() {
        return Unit.INSTANCE;
    }
}
