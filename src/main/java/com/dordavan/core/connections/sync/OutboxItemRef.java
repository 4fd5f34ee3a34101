/*
 * Identifies an item by four strings, providerId, instanceId, itemId and kind, all of them
 * required. The nested $serializer writes them as string elements 0–3 in that order and reads them
 * back in any order. While reading it records each field in a bit mask, and the seen-mask
 * constructor needs that mask complete before assigning fields. equals, hashCode and toString
 * cover the same four fields in declaration order.
 */
package com.dordavan.core.connections.sync;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Ai0;
import unnamed.Cd0;
import unnamed.Ed1;
import unnamed.HashUtils;
import unnamed.JV0;
import unnamed.StringUtils;
import unnamed.Ze0;
import unnamed.az;
import unnamed.bz;
import unnamed.jL;
import unnamed.qT1;
import unnamed.tq1;
import unnamed.x30;

@Ed1
public final class OutboxItemRef {

    public static final OutboxItemRef.Companion Companion = new OutboxItemRef.Companion();

    public final String providerId;

    public final String instanceId;

    public final String itemId;

    public final String kind;

    /**
     * Each argument goes through Cd0.A under its own name before any field is stored.
     */
    public OutboxItemRef(String providerId, String instanceId, String itemId, String kind) {
        Cd0.A(providerId, "providerId");
        Cd0.A(instanceId, "instanceId");
        Cd0.A(itemId, "itemId");
        Cd0.A(kind, "kind");
        this.providerId = providerId;
        this.instanceId = instanceId;
        this.itemId = itemId;
        this.kind = kind;
    }

    @jL
    public static final class $serializer implements x30 {

        public static final OutboxItemRef.$serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer pluginAttribute = new $serializer();
            INSTANCE = pluginAttribute;

            // All four elements are registered as non-optional, which is why serialize writes
            // every one and the decoded mask must reach 15.
            JV0 itemRef = new JV0("com.dordavan.core.connections.sync.OutboxItemRef", pluginAttribute, 4);
            itemRef.m("providerId", false);
            itemRef.m("instanceId", false);
            itemRef.m("itemId", false);
            itemRef.m("kind", false);
            descriptor = itemRef;
        }

        private $serializer() {}

        @Override
        public KSerializer[] typeParametersSerializers() {
            return qT1.e;
        }

        @Override
        public KSerializer[] childSerializers() {
            // One string serializer serves every element, since all four fields are strings.
            tq1 string = tq1.a;
            return new KSerializer[]{string, string, string, string};
        }

        /**
         * Bits 1, 2, 4 and 8 mark providerId, instanceId, itemId and kind. -1 ends the loop and an
         * unknown index throws Ze0. A field read twice keeps its last value while its bit stays
         * set.
         */
        @Override
        public final OutboxItemRef deserialize(Decoder decoder) {
            Cd0.A(decoder, "decoder");

            SerialDescriptor serialDescriptor = this.getDescriptor();
            az compositeDecoder = decoder.a(serialDescriptor);
            String providerId = null;
            boolean isLoopForever = true;
            int mask = 0;
            String instanceId = null;
            String itemId = null;
            String kind = null;
            while(isLoopForever) {
                int i = compositeDecoder.n(serialDescriptor);
                switch(i) {
                    case -1: {
                        isLoopForever = false;
                        break;
                    }
                    case 0: {
                        mask |= 1;
                        providerId = compositeDecoder.j(serialDescriptor, 0);
                        break;
                    }
                    case 1: {
                        mask |= 2;
                        instanceId = compositeDecoder.j(serialDescriptor, 1);
                        break;
                    }
                    case 2: {
                        mask |= 4;
                        itemId = compositeDecoder.j(serialDescriptor, 2);
                        break;
                    }
                    case 3: {
                        mask |= 8;
                        kind = compositeDecoder.j(serialDescriptor, 3);
                        break;
                    }
                    default: {
                        throw new Ze0(i);
                    }
                }
            }

            compositeDecoder.b(serialDescriptor);
            return new OutboxItemRef(mask, providerId, instanceId, itemId, kind);
        }

        @Override
        public void serialize(Encoder encoder, Object object) {
            serialize(encoder, (OutboxItemRef)object);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return OutboxItemRef.$serializer.descriptor;
        }

        /**
         * Writes the four fields at fixed indices; with no optional elements there is nothing to
         * skip.
         */
        public final void serialize(Encoder encoder, OutboxItemRef outboxItemRefObj) {
            Cd0.A(encoder, "encoder");
            Cd0.A(outboxItemRefObj, "value");

            SerialDescriptor descriptor = this.getDescriptor();
            bz compositeEncoder = encoder.a(descriptor);
            compositeEncoder.E(descriptor, 0, outboxItemRefObj.providerId);
            compositeEncoder.E(descriptor, 1, outboxItemRefObj.instanceId);
            compositeEncoder.E(descriptor, 2, outboxItemRefObj.itemId);
            compositeEncoder.E(descriptor, 3, outboxItemRefObj.kind);
            compositeEncoder.b(descriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return OutboxItemRef.$serializer.INSTANCE;
        }
    }

    /**
     * Fields are compared with Cd0.u in declaration order, and the first mismatch returns false.
     */
    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof OutboxItemRef)) {
            return false;
        }
        if(!Cd0.u(this.providerId, ((OutboxItemRef)other).providerId)) {
            return false;
        }
        if(!Cd0.u(this.instanceId, ((OutboxItemRef)other).instanceId)) {
            return false;
        }
        if(!Cd0.u(this.itemId, ((OutboxItemRef)other).itemId)) {
            return false;
        }
        return Cd0.u(this.kind, ((OutboxItemRef)other).kind);
    }

    /**
     * providerId's hash times 31 is combined with instanceId, that result is combined with itemId,
     * and kind's hash is added last. The fields feed the hash in the same order that equals checks
     * them.
     */
    @Override
    public final int hashCode() {
        return this.kind.hashCode() + HashUtils.combine(this.itemId, HashUtils.combine(this.instanceId, this.providerId.hashCode() * 0x1F, 0x1F), 0x1F);
    }

    @Override
    public final String toString() {
        // Output has the form OutboxItemRef(providerId=…, instanceId=…, itemId=…, kind=…), with
        // StringUtils.appendAndBuild adding kind and the closing parenthesis.
        StringBuilder stringBuilder = new StringBuilder("OutboxItemRef(providerId=").append(this.providerId)
                .append(", instanceId=").append(this.instanceId).append(", itemId=").append(this.itemId).append(", kind=");
        return StringUtils.appendAndBuild(stringBuilder, this.kind, ")");
    }

    /**
     * Mask 15 means all four bits are set. A payload missing kind gives 7, 7 & 15 is 7, and Ai0.F
     * is reached instead of the field assignments.
     */
    public OutboxItemRef(int seen, String providerId_, String instanceId_, String itemId_, String kind_) {
        if(15 != (seen & 15)) {
            Ai0.F(seen, 15, OutboxItemRef.$serializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.providerId = providerId_;
        this.instanceId = instanceId_;
        this.itemId = itemId_;
        this.kind = kind_;
    }
}
