package app.util.logging;

import android.util.Log;

/** The sequencing engine's debug log. */
public final class Logger {
    private Logger() {
    }

    public static void log(String message) {
        Log.d("MOB_1ST::Sequencing", message);
    }
}
