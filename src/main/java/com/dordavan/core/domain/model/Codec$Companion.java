/*
 * Hands out the KSerializer kept in VideoCodec.lazyValue, read through Lazy.getValue on every
 * call.
 */
package com.dordavan.core.domain.model;

import kotlinx.serialization.KSerializer;

import unnamed.Lazy;
import unnamed.VideoCodec;

public final class Codec$Companion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) VideoCodec.lazyValue).getValue();
    }
}
