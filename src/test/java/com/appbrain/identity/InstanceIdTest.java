/*
 * Checks that an instance id is created once, returned again on the next call, and then stored in
 * preferences.
 */
package com.appbrain.identity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.FutureTask;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InstanceIdTest {
    @Test
    public void givesNewIdAndStoresIt() throws Exception {
        AppEnvironment.init(RuntimeEnvironment.getApplication());
        String id = InstanceId.getInstanceId();
        // Expects the prefix 2: followed by twelve characters from the URL-safe Base64 alphabet.
        assertTrue(id.matches("2:[A-Za-z0-9_-]{12}"));
        assertEquals(id, InstanceId.getInstanceId());
        // The serial executor runs tasks in order, so once this empty task finishes, every task
        // queued before it, including any storing write, has finished too.
        FutureTask<Object> stored = new FutureTask<>(() -> null);
        TaskRunner.execute(stored);
        stored.get();
        assertEquals(id, AppEnvironment.get().getPreferences().getString("prefixed_instance_id_key", null));
    }
}
