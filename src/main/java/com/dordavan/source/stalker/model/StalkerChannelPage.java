/*
 * Holds one page of channel records with its item counts and page number, plus the
 * kotlinx.serialization serializer for it. Every element is optional: deserialize collects values
 * and a presence mask, and the constructor replaces absent counts with 0 and absent data with
 * mQ.l. serialize mirrors this by skipping counts equal to 0 and data equal to mQ.l unless the
 * format asks for defaults, so a count that was absent and one decoded as 0 are written the same
 * way. The data element uses slot 3 of the serializers array, built from
 * StalkerChannel.$serializer.
 */
package com.dordavan.source.stalker.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Cd0;
import unnamed.GeneratedDescriptor;
import unnamed.HashUtils;
import unnamed.IntSerializer2;
import unnamed.Od;
import unnamed.ParametrizedSerializer;
import unnamed.WithSerializer;
import unnamed.Ze0;
import unnamed.az;
import unnamed.bz;
import unnamed.jL;
import unnamed.mQ;
import unnamed.qT1;

@WithSerializer
public final class StalkerChannelPage {
    public final int totalItems;
    public final int maxPageItems;
    public final int currentPage;
    public final List data;
    /**
     * Indexed like the descriptor; only slot 3, for data, is filled, since the three int elements
     * use IntSerializer2.INSTANCE directly.
     */
    public static final KSerializer[] serializers;
    public static final Companion Companion;

    // Bit n of "seen" is set when element n was present in the decoded input.
    public StalkerChannelPage(int seen, int totalItems, int maxPageItems, int currentPage, List data) {
        // No element is required, so there is no missing-field check. Bit n stands for element n:
        // seen = 9 keeps totalItems and data and leaves maxPageItems and currentPage at 0.
        if (1 == (seen & 1)) {
            this.totalItems = totalItems;
        } else {
            this.totalItems = 0;
        }

        if (2 == (seen & 2)) {
            this.maxPageItems = maxPageItems;
        } else {
            this.maxPageItems = 0;
        }

        if (4 == (seen & 4)) {
            this.currentPage = currentPage;
        } else {
            this.currentPage = 0;
        }

        if (8 == (seen & 8)) {
            this.data = data;
        } else {
            // Default for absent data; serialize compares against the same mQ.l to decide whether
            // to omit it.
            this.data = mQ.l;
        }
    }

    @Override
    public final int hashCode() {
        // Integer.valueOf(x).hashCode() equals x, so this is the usual 31-multiplier chain over
        // the three counts and then data, whose hashCode is called directly.
        var totalHash = Integer.valueOf(this.totalItems).hashCode();
        var maxHash = Integer.valueOf(this.maxPageItems).hashCode();
        int pageHash = Integer.valueOf(this.currentPage).hashCode();
        return ((totalHash * 31 + maxHash) * 31 + pageHash) * 31 + this.data.hashCode();
    }

    @Override
    public final String toString() {
        // HashUtils.closeList appends the data list and the closing parenthesis.
        return HashUtils.closeList((new StringBuilder()).append("StalkerChannelPage(totalItems=").append(this.totalItems).append(", maxPageItems=").append(this.maxPageItems).append(", currentPage=").append(this.currentPage).append(", data="), this.data, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StalkerChannelPage)) {
            return false;
        } else {
            StalkerChannelPage page = (StalkerChannelPage)other;
            // Counts compare with !=, and data goes through Cd0.u last, in the same order as
            // hashCode.
            if (this.totalItems != page.totalItems) {
                return false;
            } else if (this.maxPageItems != page.maxPageItems) {
                return false;
            } else if (this.currentPage != page.currentPage) {
                return false;
            } else {
                return Cd0.u(this.data, page.data);
            }
        }
    }

    static {
        // Slot 3 matches the data element's descriptor index and is built with Od around
        // StalkerChannel.$serializer.INSTANCE.
        KSerializer[] childSerializers = new KSerializer[]{null, null, null, new Od(StalkerChannel.$serializer.INSTANCE, 0)};
        serializers = childSerializers;
        Companion = new Companion();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @jL
    public static final class $serializer implements ParametrizedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            GeneratedDescriptor generated = new GeneratedDescriptor("com.dordavan.source.stalker.model.StalkerChannelPage", INSTANCE, 4);
            // All four elements are marked optional; total_items, max_page_items and cur_page map
            // to totalItems, maxPageItems and currentPage.
            generated.addElement("total_items", true);
            generated.addElement("max_page_items", true);
            generated.addElement("cur_page", true);
            generated.addElement("data", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer dataSerializer = StalkerChannelPage.serializers[3];
            KSerializer[] childSerializers = new KSerializer[4];
            // The three counts share IntSerializer2.INSTANCE at indices 0 to 2; index 3 reuses the
            // static data serializer.
            IntSerializer2 number = IntSerializer2.INSTANCE;
            childSerializers[0] = number;
            childSerializers[1] = number;
            childSerializers[2] = number;
            childSerializers[3] = dataSerializer;
            return childSerializers;
        }

        @Override
        public final StalkerChannelPage deserialize(Decoder decoder) {
            Cd0.A(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            az input = decoder.a(descriptor);
            KSerializer[] childSerializers = StalkerChannelPage.serializers;
            boolean reading = true;
            int seen = 0;
            int totalItems = 0;
            int maxPageItems = 0;
            int currentPage = 0;
            List data = null;

            while(reading) {
                // Each case stores its value and sets bit 1 << index; -1 ends the loop, and any
                // other index raises Ze0.
                int index = input.n(descriptor);
                switch(index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        totalItems = input.z(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        maxPageItems = input.z(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        currentPage = input.z(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        // The previous data value is passed back in, and the result is cast
                        // because this call returns Object.
                        data = (List)input.v(descriptor, 3, childSerializers[3], data);
                        seen |= 8;
                        break;
                    default:
                        throw new Ze0(index);
                }
            }

            input.b(descriptor);
            return new StalkerChannelPage(seen, totalItems, maxPageItems, currentPage, data);
        }

        public final void serialize(Encoder encoder, StalkerChannelPage value) {
            Cd0.A(encoder, "encoder");
            Cd0.A(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            bz output = encoder.a(descriptor);
            Companion companion = StalkerChannelPage.Companion;
            // A count of 0 is left out unless defaults are requested, matching the 0 the
            // constructor uses for an absent element. Here output.q takes the index first and the
            // descriptor last, unlike the other writes.
            if (output.A(descriptor) || value.totalItems != 0) {
                output.q(0, value.totalItems, descriptor);
            }

            if (output.A(descriptor) || value.maxPageItems != 0) {
                output.q(1, value.maxPageItems, descriptor);
            }

            if (output.A(descriptor) || value.currentPage != 0) {
                output.q(2, value.currentPage, descriptor);
            }

            // data is left out when Cd0.u matches it against mQ.l.
            if (output.A(descriptor) || !Cd0.u(value.data, mQ.l)) {
                output.j(descriptor, 3, StalkerChannelPage.serializers[3], value.data);
            }

            output.b(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return qT1.e;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (StalkerChannelPage) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

    }

}
