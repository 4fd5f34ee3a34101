/*
 * Holds one live-channel history entry of a backup payload: instance, channel and title strings,
 * an optional poster URL and a long watchedAt value. The nested $serializer converts it to and
 * from an encoded form. deserialize reads elements by index into locals, marks each one in a
 * five-bit mask, and passes the mask and values to the constructor. The constructor requires every
 * element except posterUrl and defaults that one to null. serialize writes posterUrl only when it
 * is non-null or the encoder asks for defaults. LibrarySection uses this serializer for its
 * liveChannelHistory list.
 */
package com.dordavan.core.backup.payload;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.DelayHelper;
import unnamed.LongSerializer;
import unnamed.Intrinsics;
import unnamed.WithSerializer;
import unnamed.GeneratedDescriptor;
import unnamed.UnknownFieldException;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.GeneratedSerializerMarker;
import unnamed.StringBuilders;
import unnamed.SerializerHelpers;
import unnamed.StringSerializer;
import unnamed.ParametrizedSerializer;
import unnamed.HashUtils;

@WithSerializer
public final class LiveChannelHistoryRow {
    public static final Companion Companion = new Companion();
    public final String channelId;
    public final String instanceId;
    public final String posterUrl;
    public final String title;
    public final long watchedAt;

    /**
     * In the seen mask, 0x1 is instanceId, 0x2 channelId, 0x4 title, 0x8 posterUrl and 0x10
     * watchedAt. Parameter order follows element order, not field declaration order.
     */
    public LiveChannelHistoryRow(final int seen, final String instanceId, final String channelId, final String title, final String posterUrl, final long watchedAt) {
        // 23 is 0x1 + 0x2 + 0x4 + 0x10, every bit except posterUrl's. For example, seen = 0x17
        // passes with posterUrl null, while seen = 0x0F (watchedAt missing) gives 0x0F & 23 = 7
        // and fails.
        if (23 != (seen & 23)) {
            DelayHelper.throwMissingFieldException(seen, 23, LiveChannelHistoryRow.$serializer.INSTANCE.getDescriptor());
            // If the helper returns instead of throwing, throw null still raises a
            // NullPointerException, so no object is built from a partial read.
            throw null;
        }
        this.instanceId = instanceId;
        this.channelId = channelId;
        this.title = title;
        // posterUrl is the only element with a default; when its bit is clear the field is null
        // whatever value was passed.
        if ((seen & 0x8) == 0x0) {
            this.posterUrl = null;
        }
        else {
            this.posterUrl = posterUrl;
        }
        this.watchedAt = watchedAt;
    }

    @Override
    public final int hashCode() {
        final int hashCode = this.instanceId.hashCode();
        final int withChannelId = HashUtils.mixHash(this.channelId, hashCode * 31, 31);
        final int withTitle = HashUtils.mixHash(this.title, withChannelId, 31);
        final String posterUrl = this.posterUrl;
        final long watchedAt = this.watchedAt;
        // The long is folded to an int by XORing its high and low halves: watchedAt = 0x100000002
        // gives 0x100000002 ^ 0x1 = 0x100000003, which truncates to 3. A null posterUrl
        // contributes 0 before the multiply.
        return (withTitle + ((posterUrl == null) ? 0 : posterUrl.hashCode())) * 31 + (int)(watchedAt ^ watchedAt >>> 32);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("LiveChannelHistoryRow(instanceId=");
        sb.append(this.instanceId);
        sb.append(", channelId=");
        sb.append(this.channelId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", posterUrl=");
        sb.append(this.posterUrl);
        sb.append(", watchedAt=");
        return StringBuilders.finishString(this.watchedAt, ")", sb);
    }

    @Override
    public final boolean equals(final Object o) {
        // watchedAt is compared with ==, and the four strings, including the nullable posterUrl,
        // through Intrinsics.areEqual.
        return this == o || (o instanceof LiveChannelHistoryRow && Intrinsics.areEqual(this.instanceId, ((LiveChannelHistoryRow)o).instanceId) && Intrinsics.areEqual(this.channelId, ((LiveChannelHistoryRow)o).channelId) && Intrinsics.areEqual(this.title, ((LiveChannelHistoryRow)o).title) && Intrinsics.areEqual(this.posterUrl, ((LiveChannelHistoryRow)o).posterUrl) && this.watchedAt == ((LiveChannelHistoryRow)o).watchedAt);
    }

    @GeneratedSerializerMarker
    public static final class $serializer implements ParametrizedSerializer
    {
        /**
         * INSTANCE is initialised before the static block below runs, so the descriptor is built
         * with a non-null owner serializer.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {

            // Define the descriptor
            final GeneratedDescriptor serialDescriptorImpl = new GeneratedDescriptor("com.dordavan.core.backup.payload.LiveChannelHistoryRow", $serializer.INSTANCE, 5);
            serialDescriptorImpl.addElement("instanceId", false);
            serialDescriptorImpl.addElement("channelId", false);
            serialDescriptorImpl.addElement("title", false);
            // posterUrl is the only element marked optional, matching the constructor's mask and
            // its null default.
            serialDescriptorImpl.addElement("posterUrl", true);
            serialDescriptorImpl.addElement("watchedAt", false);

            descriptor = serialDescriptorImpl;
        }

        @Override
        public final KSerializer[] childSerializers() {
            final StringSerializer instance = StringSerializer.INSTANCE;
            // Index 3 wraps the string serializer as nullable so posterUrl can be encoded as null;
            // index 4 uses the long serializer for watchedAt.
            return new KSerializer[] { instance, instance, instance, SerializerHelpers.nullable(instance), LongSerializer.INSTANCE };
        }

        @Override
        public final LiveChannelHistoryRow deserialize(final Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeDecoder input = decoder.beginStructure(descriptor);
            String instanceId = null;
            String channelId = null;
            String title = null;
            String posterUrl = null;
            int seen = 0;
            boolean reading = true;
            // watchedAt starts at 0, but that value alone never reaches an object: without bit
            // 0x10 the constructor rejects the row.
            long watchedAt = 0L;
            while (reading) {
                // Elements may arrive in any order. -1 ends the loop, and an index outside 0 to 4
                // throws UnknownFieldException.
                final int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                }
                else if (index == 0) {
                    instanceId = input.decodeStringElement(descriptor, 0);
                    seen |= 0x1;
                }
                else if (index == 1) {
                    channelId = input.decodeStringElement(descriptor, 1);
                    seen |= 0x2;
                }
                else if (index == 2) {
                    title = input.decodeStringElement(descriptor, 2);
                    seen |= 0x4;
                }
                else if (index == 3) {
                    // Decoded as a nullable element, so an explicit null in the input sets bit 0x8
                    // and gives the same null as an absent element.
                    posterUrl = (String)input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, posterUrl);
                    seen |= 0x8;
                }
                else {
                    if (index != 4) {
                        throw new UnknownFieldException(index);
                    }
                    watchedAt = input.decodeLongElement(descriptor, 4);
                    seen |= 0x10;
                }
            }
            input.endStructure(descriptor);
            return new LiveChannelHistoryRow(seen, instanceId, channelId, title, posterUrl, watchedAt);
        }

        public final void serialize(final Encoder encoder, final LiveChannelHistoryRow liveChannelHistoryRow) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(liveChannelHistoryRow, "value");
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, liveChannelHistoryRow.instanceId);
            output.encodeStringElement(descriptor, 1, liveChannelHistoryRow.channelId);
            output.encodeStringElement(descriptor, 2, liveChannelHistoryRow.title);
            // A null posterUrl is skipped unless the encoder asks for defaults; a non-null one is
            // always written.
            if (output.shouldEncodeElementDefault(descriptor) || liveChannelHistoryRow.posterUrl != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, liveChannelHistoryRow.posterUrl);
            }
            // watchedAt is required, so it is written on every call, after the optional poster.
            output.encodeLongElement(descriptor, 4, liveChannelHistoryRow.watchedAt);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerHelpers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(final Encoder encoder, final Object o) {
            // Bridge for the untyped interface method; a value of any other type fails the cast
            // with ClassCastException.
            serialize(encoder, (LiveChannelHistoryRow) o);
        }

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
