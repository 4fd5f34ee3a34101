/*
 * Holds one queued MDBList write as an immutable value with a kotlinx.serialization serializer.
 * The value is made of an id, an OutboxKind, an OutboxTarget, timestamps, a progress value and an
 * account user id. Callers use the seven-argument constructor, or the six-argument one that fixes
 * progressPercent at 0.0. The nested $serializer writes elements 0–6 in field order and leaves out
 * a zero progressPercent. On reading it fills locals plus a bit mask, which the int-flags
 * constructor checks: every element except progressPercent is required, and a missing
 * progressPercent becomes 0.0.
 */
package com.dordavan.core.connections.sync;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Ai0;
import unnamed.Ar0;
import unnamed.Bd0;
import unnamed.Cd0;
import unnamed.Ed1;
import unnamed.JV0;
import unnamed.MN;
import unnamed.OutboxKind;
import unnamed.StringUtils;
import unnamed.Ze0;
import unnamed.az;
import unnamed.bz;
import unnamed.jL;
import unnamed.qT1;
import unnamed.tq1;
import unnamed.x30;

@Ed1
public final class MdbListQueuedWrite {

    /**
     * Slots line up with element indices 0–6. Only slot 1 is non-null: the kind serializer built
     * by Bd0.o from the OutboxKind name and OutboxKind.values(). serialize, deserialize and
     * childSerializers all read it from here.
     */
    public static final KSerializer[] serializers = new KSerializer[]{null, Bd0.o("com.dordavan.core.connections.sync.OutboxKind", OutboxKind.values()), null, null, null, null, null};

    public final String id;
    public final OutboxKind kind;
    public final OutboxTarget target;
    public final long watchedAtMillis;
    /**
     * This is optional element 4. 0.0 is both the value used when it is absent and the value
     * serialize normally leaves out.
     */
    public final double progressPercent;
    public final long enqueuedAtMillis;
    public final long accountUserId;

    public MdbListQueuedWrite(String id, OutboxKind kind, OutboxTarget target, long watchedAtMillis,
                              double progressPercent, long enqueuedAtMillis, long accountUserId) {
        // id, kind and target each go through Cd0.A. The four numeric fields are primitives and
        // are stored as given, including negative values.
        Cd0.A(id, "id");
        Cd0.A(kind, "kind");
        Cd0.A(target, "target");
        this.id = id;
        this.kind = kind;
        this.target = target;
        this.watchedAtMillis = watchedAtMillis;
        this.progressPercent = progressPercent;
        this.enqueuedAtMillis = enqueuedAtMillis;
        this.accountUserId = accountUserId;
    }

    public MdbListQueuedWrite(String id, OutboxKind kind, OutboxTarget target, long watchedAtMillis,
                              long enqueuedAtMillis, long accountUserId) {
        // This delegates with progressPercent 0.0, the same value the flag constructor substitutes
        // when element 4 is absent.
        this(id, kind, target, watchedAtMillis, 0.0, enqueuedAtMillis, accountUserId);
    }

    public final long getEnqueuedAtMillis() {
        return this.enqueuedAtMillis;
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public final int hashCode() {
        int idHash = this.id.hashCode() * 31;
        int kindHash = (this.kind.hashCode() + idHash) * 31;
        int targetHash = (this.target.hashCode() + kindHash) * 31;
        long watched = this.watchedAtMillis;
        int watchedHash = (targetHash + ((int) (watched ^ (watched >>> 32)))) * 31;
        // The double enters through its raw bits, as Double.hashCode does, so 0.0 and -0.0 hash
        // differently. This matches equals, which uses Double.compare and also treats them as
        // unequal.
        long doubleToLongBits = Double.doubleToLongBits(this.progressPercent);
        int progressHash = (watchedHash + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 31;
        long enqueued = this.enqueuedAtMillis;
        int enqueuedHash = (progressHash + ((int) (enqueued ^ (enqueued >>> 32)))) * 31;
        long accountUser = this.accountUserId;
        return enqueuedHash + ((int) (accountUser ^ (accountUser >>> 32)));
    }

    @Override
    public final String toString() {
        // Only kind.name() appears between the prefix and the closing parenthesis. The id, target,
        // progress, timestamps and account id are left out of the string.
        return StringUtils.concat("MdbListQueuedWrite(", this.kind.name(), ")");
    }

    @jL
    public static final class $serializer implements x30 {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, MdbListQueuedWrite value) {
            Cd0.A(encoder, "encoder");
            Cd0.A(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            bz output = encoder.a(serialDesc);
            output.E(serialDesc, 0, value.id);
            // kind is written through slot 1 of the serializers array and target through
            // OutboxTarget.$serializer. Both are required elements (bits 2 and 4).
            output.j(serialDesc, 1, serializers[1], value.kind);
            output.j(serialDesc, 2, OutboxTarget.$serializer.INSTANCE, value.target);
            output.z(serialDesc, 3, value.watchedAtMillis);
            // Double.compare treats -0.0 and NaN as different from 0.0, so both are written. Only
            // an exact 0.0 is skipped, and even then only when output.A(serialDesc) returns false.
            if (output.A(serialDesc) || Double.compare(value.progressPercent, 0.0d) != 0) {
                output.t(serialDesc, 4, value.progressPercent);
            }
            output.z(serialDesc, 5, value.enqueuedAtMillis);
            output.z(serialDesc, 6, value.accountUserId);
            output.b(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (MdbListQueuedWrite) o);
        }

        @Override
        public MdbListQueuedWrite deserialize(Decoder decoder) {
            Cd0.A(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            az input = decoder.a(serialDesc);
            KSerializer[] elementSerializers = serializers;
            String id = null;
            OutboxKind outboxKind = null;
            OutboxTarget outboxTarget = null;
            long accountUserId = 0;
            long enqueuedAtMillis = 0;
            long watchedAtMillis = 0;
            double progressPercent = 0.0d;
            int mask = 0;
            boolean reading = true;
            while (reading) {
                int decodeElementIndex = input.n(serialDesc);
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        id = input.j(serialDesc, 0);
                        mask |= 1;
                        continue;
                    case 1:
                        outboxKind = (OutboxKind) input.v(serialDesc, 1, elementSerializers[1], outboxKind);
                        mask |= 2;
                        continue;
                    case 2:
                        outboxTarget = (OutboxTarget) input.v(serialDesc, 2, OutboxTarget.$serializer.INSTANCE, outboxTarget);
                        mask |= 4;
                        continue;
                    case 3:
                        watchedAtMillis = input.o(serialDesc, 3);
                        mask |= 8;
                        continue;
                    case 4:
                        progressPercent = input.t(serialDesc, 4);
                        mask |= 16;
                        continue;
                    case 5:
                        enqueuedAtMillis = input.o(serialDesc, 5);
                        mask |= 32;
                        continue;
                    case 6:
                        accountUserId = input.o(serialDesc, 6);
                        mask |= 64;
                        continue;
                    default:
                        throw new Ze0(decodeElementIndex);
                }
            }
            input.b(serialDesc);
            // The flag constructor then decides whether the decoded locals are accepted.
            return new MdbListQueuedWrite(mask, id, outboxKind, outboxTarget, watchedAtMillis, progressPercent, enqueuedAtMillis, accountUserId);
        }

        static {
            // Names follow element indices 0–6, with true passed only for progressPercent, the one
            // element serialize may omit.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            JV0 generatedDescriptor = new JV0("com.dordavan.core.connections.sync.MdbListQueuedWrite", serializer, 7);
            generatedDescriptor.m("id", false);
            generatedDescriptor.m("kind", false);
            generatedDescriptor.m("target", false);
            generatedDescriptor.m("watchedAtMillis", false);
            generatedDescriptor.m("progressPercent", true);
            generatedDescriptor.m("enqueuedAtMillis", false);
            generatedDescriptor.m("accountUserId", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return qT1.e;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Element 4 uses MN.a, and the three long elements share Ar0.a. kind is taken from the
            // shared serializers array, so this list and the encode and decode paths use the same
            // object.
            KSerializer kindSerializer = MdbListQueuedWrite.serializers[1];
            KSerializer[] elementSerializers = new KSerializer[7];
            elementSerializers[0] = tq1.a;
            elementSerializers[1] = kindSerializer;
            elementSerializers[2] = OutboxTarget.$serializer.INSTANCE;
            Ar0 longSerializer = Ar0.a;
            elementSerializers[3] = longSerializer;
            elementSerializers[4] = MN.a;
            elementSerializers[5] = longSerializer;
            elementSerializers[6] = longSerializer;
            return elementSerializers;
        }
    }

    // Used by the generated serializer; each bit of the mask marks a decoded element.
    public MdbListQueuedWrite(int flags, String id, OutboxKind kind, OutboxTarget target, long watchedAtMillis, double progressPercent, long enqueuedAtMillis, long accountUserId) {
        // 111 = 1+2+4+8+32+64, which is every bit except 16. For example, flags 119 (bit 8,
        // watchedAtMillis, missing) give 119 & 111 = 103, which is not 111, so Ai0.F is called and
        // no object is built.
        if (111 != (flags & 111)) {
            Ai0.F(flags, 111, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.kind = kind;
        this.target = target;
        this.watchedAtMillis = watchedAtMillis;
        // A clear bit 16 means element 4 was absent, so 0.0 is stored whatever progressPercent
        // holds.
        if ((flags & 16) == 0) {
            this.progressPercent = 0.0d;
        } else {
            this.progressPercent = progressPercent;
        }
        this.enqueuedAtMillis = enqueuedAtMillis;
        this.accountUserId = accountUserId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MdbListQueuedWrite)) {
            return false;
        }
        MdbListQueuedWrite mdbListQueuedWrite = (MdbListQueuedWrite) obj;
        if (!Cd0.u(this.id, mdbListQueuedWrite.id)) {
            return false;
        }
        // kind is compared with != directly, while target goes through Cd0.u in the same way as
        // id.
        if (this.kind != mdbListQueuedWrite.kind) {
            return false;
        }
        if (!Cd0.u(this.target, mdbListQueuedWrite.target)) {
            return false;
        }
        if (this.watchedAtMillis != mdbListQueuedWrite.watchedAtMillis) {
            return false;
        }
        // Double.compare makes -0.0 differ from 0.0 and makes NaN equal NaN. This keeps equals in
        // step with the bit-based hashCode.
        if (Double.compare(this.progressPercent, mdbListQueuedWrite.progressPercent) != 0) {
            return false;
        }
        if (this.enqueuedAtMillis != mdbListQueuedWrite.enqueuedAtMillis) {
            return false;
        }
        if (this.accountUserId != mdbListQueuedWrite.accountUserId) {
            return false;
        }
        return true;
    }

    public static final Companion Companion = new Companion();
    /**
     * This static accessor returns the same INSTANCE as Companion.serializer().
     */
    public static KSerializer<MdbListQueuedWrite> serializer() {
        return Companion.serializer();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
