/*
 * Caches the first non-null object the factory creates, and synchronized get lets concurrent first
 * calls share one creation.
 */
package com.appbrain.identity;

final class LazyValue {
    private final ValueFactory factory;
    private Object value;

    LazyValue(ValueFactory factory) {
        this.factory = factory;
    }

    synchronized Object get() {
        // A null result is not cached, so the factory runs again on the next call.
        if (value == null) {
            value = factory.create();
        }
        return value;
    }
}
