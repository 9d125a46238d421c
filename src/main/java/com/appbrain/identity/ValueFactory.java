/*
 * Supplies the object that a LazyValue builds on its first get.
 */
package com.appbrain.identity;

interface ValueFactory {
    Object create();
}
