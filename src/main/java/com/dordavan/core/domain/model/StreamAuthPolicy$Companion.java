package com.dordavan.core.domain.model;

import kotlinx.serialization.KSerializer;

import unnamed.LazyValue;
import unnamed.StreamAuthPolicy;

/** The companion of StreamAuthPolicy: its serializer, made on first use. */
public final class StreamAuthPolicy$Companion {
    public final KSerializer serializer() {
        return (KSerializer) ((LazyValue) StreamAuthPolicy.LAZY_VALUE).getValue();
    }
}
