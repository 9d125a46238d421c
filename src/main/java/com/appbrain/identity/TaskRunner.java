/*
 * Queues background work on one shared serial executor, so tasks run one at a time in the order
 * they were submitted.
 */
package com.appbrain.identity;

import android.os.AsyncTask;

final class TaskRunner {
    /** Runs the task later on a background thread, in order with the other tasks. */
    static void execute(Runnable task) {
        AsyncTask.SERIAL_EXECUTOR.execute(task);
    }
}
