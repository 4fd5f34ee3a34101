/*
 * Singleton serializer for XtreamVodMovieData that wraps that type's generated serializer in
 * DelegatingSerializer and is shared through INSTANCE.
 */
package com.dordavan.source.xtream.model;

import kotlinx.serialization.KSerializer;

import unnamed.DelegatingSerializer;

public final class VodMovieDataSerializer extends DelegatingSerializer {

    public static final VodMovieDataSerializer INSTANCE = new VodMovieDataSerializer(XtreamVodMovieData.Companion.serializer());

    public VodMovieDataSerializer(KSerializer serializer) {
        super(serializer);
    }
}
