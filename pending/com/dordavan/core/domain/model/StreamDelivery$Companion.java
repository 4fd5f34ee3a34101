package com.dordavan.core.domain.model;

import kotlinx.serialization.KSerializer;

import unnamed.LazyValue;
import unnamed.StreamDelivery;

/** StreamDelivery's companion: hands out the enum's serializer, made on first use. */
public final class StreamDelivery$Companion {
    public final KSerializer serializer() {
        return (KSerializer) ((LazyValue) StreamDelivery.stateByPolicy).getValue();
    }
}
