/*
 * Holds one process-wide handle to a private preferences store, built from the application context
 * so that no shorter-lived context is kept.
 */
package com.appbrain.identity;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppEnvironment {
    private static AppEnvironment instance;
    private final SharedPreferences preferences;

    private AppEnvironment(Context context) {
        preferences = context.getSharedPreferences("com.appbrain.identity", Context.MODE_PRIVATE);
    }

    /** Called once by the app, before it asks for the instance id. */
    public static void init(Context context) {
        // Calling init again replaces the instance, and get returns null until init has run.
        instance = new AppEnvironment(context.getApplicationContext());
    }

    static AppEnvironment get() {
        return instance;
    }

    SharedPreferences getPreferences() {
        return preferences;
    }

    static void commit(SharedPreferences.Editor editor) {
        // commit writes synchronously, so it blocks the calling thread until the write is done.
        editor.commit();
    }
}
