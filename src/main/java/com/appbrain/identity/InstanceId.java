package com.appbrain.identity;

import android.util.Base64;

import java.security.SecureRandom;

/**
 * Manages the instance id, which is a random id per app installation. The id is persisted in the
 * preferences and reused once it exists.
 */
public final class InstanceId {
    private static final LazyValue instanceIdCache = new LazyValue(new ValueFactory() {
        @Override
        public Object create() {
            String instanceId = AppEnvironment.get().getPreferences().getString("prefixed_instance_id_key", null);
            if (instanceId == null) {
                // Nine bytes encode to exactly 12 Base64 characters with no padding, so the id is
                // "2:" plus 12 characters, 14 in all.
                byte[] randomData = new byte[9];
                new SecureRandom().nextBytes(randomData);
                instanceId = "2:" + Base64.encodeToString(randomData, Base64.NO_PADDING | Base64.URL_SAFE | Base64.NO_WRAP);
                // A final copy is needed because instanceId is reassigned and cannot be captured
                // by the anonymous class.
                final String newInstanceId = instanceId;
                // The write goes through TaskRunner, so the new id is returned before it is
                // stored.
                TaskRunner.execute(new Runnable() {
                    @Override
                    public void run() {
                        saveInstanceId(newInstanceId);
                    }
                });
            }
            return instanceId;
        }
    });


    /**
     * Saves a new instance id, so it will be returned from getInstanceId().
     */
    static void saveInstanceId(String instanceId) {
        AppEnvironment.commit(AppEnvironment.get().getPreferences().edit().putString("prefixed_instance_id_key", instanceId));
    }

    /**
     * Returns the instance id. Reads it from the preferences, or generates a new random one if none is stored.
     * The result will not be null.
     */
    public static String getInstanceId() {
        return (String) instanceIdCache.get();
    }
}
