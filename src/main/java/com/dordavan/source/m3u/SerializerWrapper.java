/*
 * Subclass that hands the given KSerializer to its superclass constructor and adds nothing more.
 */
package com.dordavan.source.m3u;

import kotlinx.serialization.KSerializer;

import unnamed.bh;

public final class SerializerWrapper extends bh {
    public SerializerWrapper(KSerializer serializer) {
        super(serializer);
    }
}
