package com.dordavan.core.connections.api;

import kotlinx.serialization.KSerializer;

import unnamed.ListSerializer;

/** Shared serializers of MDBList rating payloads: ratingList reads and writes a list of ratings. */
public final class MdbListRatingSerializers {
    public static final KSerializer ratingList = new ListSerializer(MdbListRatingDto.$serializer.INSTANCE, 0);

    private MdbListRatingSerializers() {
    }
}
