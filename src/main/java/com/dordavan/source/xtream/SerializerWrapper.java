/*
 * Passes the given KSerializer unchanged to the SerializerBase constructor and adds no behaviour
 * of its own.
 */
package com.dordavan.source.xtream;

import kotlinx.serialization.KSerializer;

import unnamed.SerializerBase;

public final class SerializerWrapper extends SerializerBase {
    public SerializerWrapper(final KSerializer serializer) {
        super(serializer);
    }
}
