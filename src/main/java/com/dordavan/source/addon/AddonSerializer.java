/*
 * Passes the supplied KSerializer unchanged to the bh superclass constructor and adds nothing
 * else.
 */
package com.dordavan.source.addon;

import kotlinx.serialization.KSerializer;

import unnamed.bh;

public final class AddonSerializer extends bh {
    public AddonSerializer(KSerializer kSerializer) {
        super(kSerializer);
    }
}
