package com.dordavan.core.domain.model;

import kotlinx.serialization.KSerializer;

import unnamed.LazyValue;
import unnamed.StreamDelivery;

/** The companion of StreamDelivery: its serializer, made on first use. */
public final class StreamDelivery$Companion {
    public final KSerializer serializer() {
        return (KSerializer) ((LazyValue) StreamDelivery.stateByPolicy).getValue();
    }
}
