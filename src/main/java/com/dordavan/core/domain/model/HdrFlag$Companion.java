/*
 * Hands out the KSerializer kept in HdrFlag.$cachedSerializer$delegate, read through Lazy.getValue
 * on every call.
 */
package com.dordavan.core.domain.model;

import kotlinx.serialization.KSerializer;

import unnamed.HdrFlag;
import unnamed.Lazy;

public final class HdrFlag$Companion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) HdrFlag.$cachedSerializer$delegate).getValue();
    }
}
