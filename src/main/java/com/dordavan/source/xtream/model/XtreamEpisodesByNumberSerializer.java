/*
 * Reads and writes a series' episodes as a map from season string to episode list, and accepts a
 * second JSON shape on input. Deserializing needs a JsonDecoder. It reads the raw element and
 * sends anything that is not a JsonObject2 through the ordinary map serializer. Otherwise it walks
 * the entries and regroups their episodes into a map. Serializing always writes the plain map
 * through mapDescriptor, so the descriptor and the output never use the alternate shape.
 */
package com.dordavan.source.xtream.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CollectionsUtil;
import unnamed.Delay;
import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.JsonDecoder;
import kotlinx.serialization.json.JsonObject;
import unnamed.JsonObject2;
import unnamed.ListFactory;
import unnamed.ListSerializer;
import unnamed.MapSerializer;
import unnamed.ResultValue;
import unnamed.SerializationException;
import unnamed.StringSerializer;

public final class XtreamEpisodesByNumberSerializer implements KSerializer {

    public static final XtreamEpisodesByNumberSerializer INSTANCE = new XtreamEpisodesByNumberSerializer();

    /**
     * Map of string keys to lists of XtreamEpisode. It is used for the plain-map decode path and
     * for serialize, and it supplies descriptor.
     */
    public static final MapSerializer mapDescriptor = Delay.mapSerializer(StringSerializer.INSTANCE, Delay.listSerializer(XtreamEpisode.Companion.serializer()));

    /**
     * Decodes an entry that is itself a JsonObject2 into several episodes at once.
     */
    public static final ListSerializer episodeListSerializer = Delay.listSerializer(XtreamEpisode.Companion.serializer());

    public static final SerialDescriptor descriptor = mapDescriptor.descriptor;

    // Some servers send the season map as a plain JSON array; each entry is then a list of
    // episodes or a single episode, grouped by its season or else by its array position.
    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        List episodes;
        // Only a JsonDecoder can return the raw element that the shape test needs, so any other
        // decoder is rejected with an exception.
        JsonDecoder jsonDecoderOf = decoder instanceof JsonDecoder ? (JsonDecoder) decoder : null;
        if (jsonDecoderOf == null) {
            throw new SerializationException("PHP-array tolerance needs a JSON decoder");
        }
        ResultValue jsonElementDecodeJsonElement = jsonDecoderOf.decodeJsonElement();
        if (!(jsonElementDecodeJsonElement instanceof JsonObject2)) {
            return (Map) jsonDecoderOf.json().decodeFromJsonElement(mapDescriptor, jsonElementDecodeJsonElement);
        }
        // Insertion order is kept, so seasons appear in the order in which their first episode was
        // met.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it = ((Iterable) jsonElementDecodeJsonElement).iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int i2 = i + 1;
            // i counts entries from 0; it goes negative only if the count overflows past
            // Integer.MAX_VALUE, and then decoding fails.
            if (i < 0) {
                CollectionsUtil.throwIndexOverflow();
                throw null;
            }
            ResultValue element = (ResultValue) next;
            if (element instanceof JsonObject2) {
                episodes = (List) jsonDecoderOf.json().decodeFromJsonElement(episodeListSerializer, element);
            } else {
                if (!(element instanceof JsonObject)) {
                    // Primitive or null entries cannot become episodes, so decoding fails and the
                    // message names the entry's index.
                    throw new SerializationException(HashUtils.format(i, "series_info.episodes[", "] is neither a list nor an episode"));
                }
                episodes = (List) ListFactory.wrapInList(jsonDecoderOf.json().decodeFromJsonElement(XtreamEpisode.Companion.serializer(), element));
            }
            Iterator it2 = episodes.iterator();
            while (it2.hasNext()) {
                XtreamEpisode xtreamEpisode = (XtreamEpisode) it2.next();
                Integer num = xtreamEpisode.season;
                // An episode's own season wins, and the entry index is only the fallback. Example:
                // entry 0 holds episodes with season 2 and season null, and entry 1 holds a lone
                // episode with season null. The keys become "2" and "0" from entry 0, then "1",
                // and any later season-2 episode joins the "2" list.
                String string = String.valueOf(num != null ? num.intValue() : i);
                Object obj = linkedHashMap.get(string);
                if (obj == null) {
                    obj = new ArrayList();
                    linkedHashMap.put(string, obj);
                }
                ((List) obj).add(xtreamEpisode);
            }
            i = i2;
        }
        return linkedHashMap;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        Map value2 = (Map) value;
        // Encoding always uses the plain map form; only input accepts the other shape.
        Intrinsics.checkNotNullParameter(value2, "value");
        encoder.encodeSerializableValue(mapDescriptor, value2);
    }
}
