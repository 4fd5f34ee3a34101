/*
 * Returns the serializer held as a LazyValue in StreamCategory.lazySerializer, under the
 * SourceFamily companion name.
 */
package com.dordavan.core.domain.model;

import kotlinx.serialization.KSerializer;

import unnamed.LazyValue;
import unnamed.StreamCategory;

public final class SourceFamily$Companion {
    public final KSerializer serializer() {
        return (KSerializer) ((LazyValue) StreamCategory.lazySerializer).getValue();
    }
}
