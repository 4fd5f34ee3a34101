package com.dordavan.core.domain.model;

import kotlinx.serialization.KSerializer;

import unnamed.CacheStatus;
import unnamed.xh0;

public final class CacheStatus$Companion {
    public final KSerializer serializer() {
        // Fetches the serializer through CacheStatus.lazyDefault on every call; it is not stored
        // here.
        return (KSerializer) ((xh0) CacheStatus.lazyDefault).getValue();
    }
}
