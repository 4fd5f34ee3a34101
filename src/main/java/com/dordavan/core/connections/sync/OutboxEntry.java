/*
 * Holds one queued sync operation: an id, an OutboxKind, the OutboxTarget it concerns, a watch
 * time, a progress value and the time it was queued. isDeliverable, hasValidTarget and
 * isSendableAs test the target's ids, title, year, item reference and episode list against the
 * kind. Where a primary id or a year is absent, isDeliverable falls back on hasValidTarget. The
 * nested $serializer maps the six fields to element indices 0–5, and the int-mask constructor
 * rebuilds an entry from decoded values, requiring every field except progressPercent.
 */
package com.dordavan.core.connections.sync;

import java.util.Collection;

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
import unnamed.Nv;
import unnamed.OutboxKind;
import unnamed.ScrobbleAction;
import unnamed.StringBuilders;
import unnamed.Ze0;
import unnamed.az;
import unnamed.bz;
import unnamed.jL;
import unnamed.qT1;
import unnamed.tq1;
import unnamed.vq1;
import unnamed.x30;

@Ed1
public final class OutboxEntry {

    public static final OutboxEntry.Companion Companion = new OutboxEntry.Companion();

    public final String id;

    public final OutboxKind kind;

    /**
     * The checks below and hashCode read this target's fields without a null test, so they need it
     * to be non-null.
     */
    public final OutboxTarget target;

    public final long watchedAtMillis;

    /**
     * Is 0.0 when built through the five-argument constructor and when the field is missing from
     * decoded input.
     */
    public final double progressPercent;

    public final long enqueuedAtMillis;

    public OutboxEntry(String id, OutboxKind kind, OutboxTarget target, long watchedAtMillis, double progressPercent, long enqueuedAtMillis) {
        Cd0.A(id, "id");
        Cd0.A(kind, "kind");
        this.id = id;
        this.kind = kind;
        this.target = target;
        this.watchedAtMillis = watchedAtMillis;
        this.progressPercent = progressPercent;
        this.enqueuedAtMillis = enqueuedAtMillis;
    }

    /**
     * Fixes progressPercent at 0.0, the same value a decoded entry gets when that field is absent.
     */
    public OutboxEntry(String id, OutboxKind outboxKind, OutboxTarget outboxTarget, long watchedAtMillis, long enqueuedAtMillis) {
        this(id, outboxKind, outboxTarget, watchedAtMillis, 0.0d, enqueuedAtMillis);
    }


    public final String getId() {
        return this.id;
    }

    public final OutboxKind getKind() {
        return this.kind;
    }

    public final long getEnqueuedAtMillis() {
        return this.enqueuedAtMillis;
    }

    // True when the item reference and title can stand in for what the target itself lacks.
    public final boolean hasValidTarget() {
        OutboxTarget target = this.target;
        boolean hasAnyId = target.hasAnyId();
        String title = target.title;
        OutboxItemRef item = target.item;

        // Passes at once when the target has no ids but has an item and a title that vq1.m0 does
        // not reject. Otherwise that item-and-title test must still hold, and the kind must not be
        // PROGRESS_REMOVE, WATCHLIST_ADD or WATCHLIST_REMOVE. Beyond that, an episode target
        // passes only as a SCROBBLE_STOP with no primary id, and any other target passes only when
        // year is null.
        if (!(!hasAnyId && item != null && title != null && !vq1.m0(title))) {
            if (!(item != null && title != null && !vq1.m0(title))) {
                return false;
            }
            OutboxKind rawKind = this.kind;
            // Example: a non-episode SCROBBLE_STOP target with ids, an item, a title and no year
            // skips the first test because ids exist, passes the item-and-title test, falls
            // through this condition and returns true. The same target with a year set returns
            // false here.
            if (rawKind == OutboxKind.PROGRESS_REMOVE || rawKind == OutboxKind.WATCHLIST_ADD || rawKind == OutboxKind.WATCHLIST_REMOVE
                    || (target.isEpisode ? rawKind != OutboxKind.SCROBBLE_STOP || target.getPrimaryId() != null : target.year != null)) {
                return false;
            }
        }
        return true;
    }

    // Whether the target carries what this kind needs to be sent.
    public final boolean isDeliverable() {
        OutboxKind removeAction = OutboxKind.PROGRESS_REMOVE;
        OutboxTarget target = this.target;
        OutboxKind rawKind = this.kind;
        // PROGRESS_REMOVE depends only on removalGroup being present and not rejected by vq1.m0;
        // ids, title and episodes are not consulted.
        if (rawKind == removeAction) {
            String str = target.removalGroup;
            if (str != null && !vq1.m0(str)) {
                return true;
            }
        } else {
            boolean hasAnyId = target.hasAnyId();
            String title = target.title;
            // Every other kind needs either some id or, lacking ids, an item reference with a
            // usable title; failing both ends in false.
            if (hasAnyId || !target.hasAnyId() && target.item != null && title != null && !vq1.m0(title)) {
                // Watchlist kinds accept only real ids, so a title-and-item target that passed the
                // guard above is still refused here.
                if (rawKind == OutboxKind.WATCHLIST_ADD || rawKind == OutboxKind.WATCHLIST_REMOVE) {
                    return target.hasAnyId();
                }
                Collection episodes = target.episodes;
                boolean isEpisode = target.isEpisode;
                // Three cases. An episode SCROBBLE_STOP needs a non-empty episode list plus a
                // primary id or a passing hasValidTarget. Any other episode kind needs only a
                // non-empty list. A non-episode target needs a usable title plus a year or a
                // passing hasValidTarget. Example: a movie with no ids, an item, a title and no
                // year passes the guard and has no year, but hasValidTarget's first branch returns
                // true, so it is deliverable.
                if (isEpisode && rawKind == OutboxKind.SCROBBLE_STOP
                        ? !episodes.isEmpty() && (target.getPrimaryId() != null || hasValidTarget())
                        : isEpisode ? !episodes.isEmpty()
                        : title != null && !vq1.m0(title) && (target.year != null || hasValidTarget())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Only a SCROBBLE_STOP entry being sent as SEND_AS_SCROBBLE is constrained; every other kind
     * or decision returns true. An episode target must yield an EpisodeRef from Nv.u1 with season
     * and episode both above zero and must have a primary id, so season 0 fails. A non-episode
     * target needs a title that vq1.m0 does not reject and a year.
     */
    public final boolean isSendableAs(ScrobbleAction decision) {
        EpisodeRef episodeRef;
        Cd0.A(decision, "decision");
        if (this.kind == OutboxKind.SCROBBLE_STOP && decision == ScrobbleAction.SEND_AS_SCROBBLE) {
            OutboxTarget target = this.target;
            String str = target.title;
            if (target.isEpisode) {
                episodeRef = (EpisodeRef) Nv.u1(target.episodes);
                if (episodeRef == null || episodeRef.season <= 0 || episodeRef.episode <= 0 || target.getPrimaryId() == null) {
                    return false;
                }
            } else if (str == null || vq1.m0(str) || target.year == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Element indices 0–5 must stay aligned across the descriptor, childSerializers, deserialize
     * and serialize; reordering one without the others would mix up fields.
     */
    @jL
    public static final class $serializer implements x30 {

        public static final OutboxEntry.$serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer entry = new $serializer();
            INSTANCE = entry;

            final JV0 pluginAttribute = new JV0("com.dordavan.core.connections.sync.OutboxEntry", entry, 6);
            pluginAttribute.m("id", false);
            pluginAttribute.m("kind", false);
            pluginAttribute.m("target", false);
            pluginAttribute.m("watchedAtMillis", false);
            // Only progressPercent is marked true, matching the one field that serialize may omit
            // and the seen-mask constructor defaults.
            pluginAttribute.m("progressPercent", true);
            pluginAttribute.m("enqueuedAtMillis", false);
            descriptor = pluginAttribute;
        }

        private $serializer() {}

        @Override
        public KSerializer[] typeParametersSerializers() {
            return qT1.e;
        }

        /**
         * Entry 1 reuses the enum serializer from the shared serializers array; the other entries
         * name their element serializers directly.
         */
        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{
                    tq1.a,
                    OutboxEntry.serializers[1],
                    OutboxTarget.$serializer.INSTANCE,
                    Ar0.a,
                    MN.a,
                    Ar0.a
            };
        }

        /**
         * Each index read from the decoder stores its value and sets one bit in num: id 1, kind 2,
         * target 4, watchedAtMillis 8, progressPercent 16, enqueuedAtMillis 32. -1 ends the loop
         * and any other index throws Ze0. The seen-mask constructor then checks which required
         * fields arrived.
         */
        @Override
        public final OutboxEntry deserialize(Decoder decoder) {
            OutboxKind outboxKind;
            double progressPercent;
            int num;
            long watchedAtMillis;
            OutboxTarget outboxTarget;
            long enqueuedAtMillis;
            Cd0.A(decoder, "decoder");
            SerialDescriptor serialDescriptor = this.getDescriptor();
            az compositeDecoder = decoder.a(serialDescriptor);
            KSerializer[] serializers = OutboxEntry.serializers;
            boolean flag = true;
            String value = null;
            outboxKind = null;
            outboxTarget = null;
            watchedAtMillis = 0L;
            progressPercent = 0.0;
            enqueuedAtMillis = 0L;
            num = 0;
            while(flag) {
                int index = compositeDecoder.n(serialDescriptor);
                switch(index) {
                    case -1: {
                        flag = false;
                        break;
                    }
                    case 0: {
                        value = compositeDecoder.j(serialDescriptor, 0);
                        num |= 1;
                        break;
                    }
                    case 1: {
                        num |= 2;
                        outboxKind = (OutboxKind)compositeDecoder.v(serialDescriptor, 1, serializers[1], outboxKind);
                        break;
                    }
                    case 2: {
                        num |= 4;
                        outboxTarget = (OutboxTarget)compositeDecoder.v(serialDescriptor, 2, OutboxTarget.$serializer.INSTANCE, outboxTarget);
                        break;
                    }
                    case 3: {
                        num |= 8;
                        watchedAtMillis = compositeDecoder.o(serialDescriptor, 3);
                        break;
                    }
                    case 4: {
                        num |= 16;
                        progressPercent = compositeDecoder.t(serialDescriptor, 4);
                        break;
                    }
                    case 5: {
                        num |= 0x20;
                        enqueuedAtMillis = compositeDecoder.o(serialDescriptor, 5);
                        break;
                    }
                    default: {
                        throw new Ze0(index);
                    }
                }
            }

            compositeDecoder.b(serialDescriptor);
            return new OutboxEntry(num, value, outboxKind, outboxTarget, watchedAtMillis, progressPercent, enqueuedAtMillis);
        }

        @Override
        public void serialize(Encoder encoder, Object object) {
            serialize(encoder, (OutboxEntry)object);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return OutboxEntry.$serializer.descriptor;
        }

        public final void serialize(Encoder encoder, OutboxEntry value) {
            Cd0.A(encoder, "encoder");
            Cd0.A(value, "value");
            SerialDescriptor serialDescriptor = this.getDescriptor();
            bz compositeEncoder = encoder.a(serialDescriptor);
            compositeEncoder.E(serialDescriptor, 0, value.id);
            compositeEncoder.j(serialDescriptor, 1, OutboxEntry.serializers[1], value.kind);
            compositeEncoder.j(serialDescriptor, 2, OutboxTarget.$serializer.INSTANCE, value.target);
            compositeEncoder.z(serialDescriptor, 3, value.watchedAtMillis);
            // The defaulted progress is only written when it differs or the format asks for defaults.
            if(compositeEncoder.A(serialDescriptor) || Double.compare(value.progressPercent, 0.0) != 0) {
                // Double.compare treats -0.0 as different from 0.0, so a negative zero is still
                // written.
                compositeEncoder.t(serialDescriptor, 4, value.progressPercent);
            }

            compositeEncoder.z(serialDescriptor, 5, value.enqueuedAtMillis);
            compositeEncoder.b(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return OutboxEntry.$serializer.INSTANCE;
        }
    }

    /**
     * Index 1 holds the enum serializer built by Bd0.o from the OutboxKind values; the null slots
     * belong to elements whose serializers are named directly in childSerializers and deserialize.
     */
    public static final KSerializer[] serializers = {
            null,
            Bd0.o(
                    "com.dordavan.core.connections.sync.OutboxKind", OutboxKind.values()
            ),
            null,
            null,
            null,
            null
    };

    /**
     * Compares all six fields. Double.compare makes a NaN progress equal to itself and 0.0 unequal
     * to -0.0, consistent with hashCode's use of doubleToLongBits.
     */
    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof OutboxEntry)) {
            return false;
        }
        if(!Cd0.u(this.id, ((OutboxEntry)other).id)) {
            return false;
        }
        if(this.kind != ((OutboxEntry)other).kind) {
            return false;
        }
        if(!Cd0.u(this.target, ((OutboxEntry)other).target)) {
            return false;
        }
        if(this.watchedAtMillis != ((OutboxEntry)other).watchedAtMillis) {
            return false;
        }
        if(Double.compare(this.progressPercent, ((OutboxEntry)other).progressPercent) != 0) {
            return false;
        }
        return this.enqueuedAtMillis == ((OutboxEntry)other).enqueuedAtMillis;
    }

    /**
     * Folds the fields in declaration order with multiplier 31, reducing each long by XOR of its
     * high and low halves. kind contributes its enum identity hash, which is not guaranteed to
     * repeat across JVM runs, so the result should not be persisted.
     */
    @Override
    public final int hashCode() {
        int v = 31 * (this.target.hashCode() + 31 * (this.kind.hashCode() + this.id.hashCode() * 0x1F));
        long watched = this.watchedAtMillis;
        long progressBits = Double.doubleToLongBits(this.progressPercent);
        long enqueued = this.enqueuedAtMillis;
        int combined = ((v + ((int)(watched ^ watched >>> 0x20))) * 0x1F + ((int)(progressBits ^ progressBits >>> 0x20))) * 0x1F;
        return ((int)(enqueued ^ enqueued >>> 0x20)) + combined;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("OutboxEntry(id=").append(this.id).append(", kind=").append(this.kind)
                .append(", target=").append(this.target).append(", watchedAtMillis=").append(this.watchedAtMillis)
                .append(", progressPercent=").append(this.progressPercent).append(", enqueuedAtMillis=");
        // The final value and the closing parenthesis are handed to StringBuilders.appendAndBuild,
        // giving OutboxEntry(id=…, …, enqueuedAtMillis=…).
        return StringBuilders.appendAndBuild(this.enqueuedAtMillis, ")", stringBuilder);
    }

    /**
     * The required mask 0x2F covers bits 1, 2, 4, 8 and 32, leaving out progressPercent's 16.
     * Example: a payload with everything but enqueuedAtMillis gives seen 0x1F, and 0x1F & 0x2F is
     * 0x0F, so Ai0.F is called instead of building the entry.
     */
    public OutboxEntry(int seen, String id_, OutboxKind outboxKind, OutboxTarget outboxTarget, long watchedAtMillis, double progressPercent, long enqueuedAtMillis) {
        if(0x2F != (seen & 0x2F)) {
            Ai0.F(seen, 0x2F, OutboxEntry.$serializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.id = id_;
        this.kind = outboxKind;
        this.target = outboxTarget;
        this.watchedAtMillis = watchedAtMillis;
        // A missing progressPercent becomes 0.0 whatever value was passed in.
        if((seen & 0x10) == 0) {
            this.progressPercent = 0.0;
        }
        else {
            this.progressPercent = progressPercent;
        }

        this.enqueuedAtMillis = enqueuedAtMillis;
    }
}
