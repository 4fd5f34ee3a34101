/*
 * Returns AudioBadge's serializer by casting lazyDelegate to Lazy and its value to KSerializer.
 */
package com.dordavan.core.domain.model;

import kotlinx.serialization.KSerializer;

import unnamed.AudioBadge;
import unnamed.Lazy;

public final class AudioBadge$Companion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) AudioBadge.lazyDelegate).getValue();
    }
}
