/*
 * Returns the MediaKind serializer held as a LazyValue in MediaKind.lazySerializer.
 */
package com.dordavan.core.domain.model;

import kotlinx.serialization.KSerializer;

import unnamed.LazyValue;
import unnamed.MediaKind;

public final class MediaKind$Companion {
    public final KSerializer serializer() {
        return (KSerializer) ((LazyValue) MediaKind.lazySerializer).getValue();
    }
}
