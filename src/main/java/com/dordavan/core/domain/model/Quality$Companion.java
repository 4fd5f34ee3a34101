/*
 * Returns the Quality serializer held as a LazyValue in Quality.$cachedSerializer$delegate.
 */
package com.dordavan.core.domain.model;

import kotlinx.serialization.KSerializer;

import unnamed.LazyValue;
import unnamed.Quality;

public final class Quality$Companion {
    public final KSerializer serializer() {
        return (KSerializer) ((LazyValue) Quality.$cachedSerializer$delegate).getValue();
    }
}
