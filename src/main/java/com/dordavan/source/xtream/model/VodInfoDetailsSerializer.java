/*
 * Singleton serializer for XtreamVodInfoDetails that wraps that type's generated serializer in
 * DelegatingSerializer and is shared through INSTANCE.
 */
package com.dordavan.source.xtream.model;

import kotlinx.serialization.KSerializer;

import unnamed.DelegatingSerializer;

public final class VodInfoDetailsSerializer extends DelegatingSerializer {

    public static final VodInfoDetailsSerializer INSTANCE = new VodInfoDetailsSerializer(XtreamVodInfoDetails.Companion.serializer());

    public VodInfoDetailsSerializer(KSerializer serializer) {
        super(serializer);
    }
}
