/*
 * Returns CacheStatus's serializer by casting lazyDefault to Lazy and its value to KSerializer.
 */
package com.dordavan.core.domain.model;

import kotlinx.serialization.KSerializer;

import unnamed.CacheStatus;
import unnamed.Lazy;

public final class CacheStatus$Companion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) CacheStatus.lazyDefault).getValue();
    }
}
