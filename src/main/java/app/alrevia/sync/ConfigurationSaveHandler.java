package app.alrevia.sync;

import java.util.ArrayList;

import o.c0.b.p;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ConfigurationSaveHandler extends Lambda implements p {
    public final AlreViaSyncService loader;

    @Override
    public Object a(Object p1, Object p2) {
        boolean hasError = (Boolean) p1;
        ArrayList list = (ArrayList) p2;
        AlreViaSyncService loader = this.loader;
        loader.eventsError = hasError;
        loader.pendingEvents = list;
        // eventsError and pendingEvents are assigned first so processPostDownload reads this call's
        // results; syncing is cleared only after it returns.
        loader.processPostDownload();
        this.loader.syncing = false;
        return Unit.INSTANCE;
    }

    public ConfigurationSaveHandler(AlreViaSyncService loader) {
        super(2);
        this.loader = loader;
    }
}
