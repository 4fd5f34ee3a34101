/*
 * Holds one channel record as string fields plus an epg list, together with the
 * kotlinx.serialization serializer that converts it to and from an encoded form. Decoding runs
 * through $serializer.deserialize, which reads elements by descriptor index, records each present
 * one as bit 1 << index in a mask, and passes the mask and values to the constructor. The
 * constructor rejects input lacking id or name and gives absent optional fields null, or mQ.l for
 * epg. serialize goes the other way, writing id and name always and the rest under the defaults
 * rule. equals, hashCode and toString visit fields in the same order.
 */
package com.dordavan.source.stalker.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Cd0;
import unnamed.DelayHelper;
import unnamed.GeneratedDescriptor;
import unnamed.HashUtils;
import unnamed.ListHasher;
import unnamed.Od;
import unnamed.ParametrizedSerializer;
import unnamed.StringUtils;
import unnamed.WithSerializer;
import unnamed.Ze0;
import unnamed.az;
import unnamed.bz;
import unnamed.jL;
import unnamed.mQ;
import unnamed.qT1;
import unnamed.tq1;

@WithSerializer
public final class StalkerChannel {
    public final String id;
    public final String name;
    public final String logo;
    public final String cmd;
    public final String xmltvId;
    public final String number;
    public final String genreId;
    public final List epg;
    public final String enableTvArchive;
    public final String archiveFlag;
    public final String tvArchiveDurationHours;
    /**
     * Per-element serializers indexed like the descriptor; only slot 7 (epg) is filled, because
     * the string elements use tq1.a directly in childSerializers, deserialize and serialize.
     */
    public static final KSerializer[] serializers;
    public static final Companion Companion;
    /**
     * Static entry point that delegates to the Companion, which returns the single $serializer
     * instance.
     */
    public static KSerializer<StalkerChannel> serializer() {
        return Companion.serializer();
    }

    // Bit n of "seen" is set when element n was present in the decoded input.
    public StalkerChannel(int seen, String id, String name, String logo, String cmd, String xmltvId, String number, String genreId, String enableTvArchive, String archiveFlag, String tvArchiveDurationHours, List epg) {
        // Mask 3 covers bits 0 and 1, the id and name elements, the only two the descriptor marks
        // as not optional. For example seen = 5 (id and logo present) gives 5 & 3 = 1, so
        // construction fails; seen = 7 passes and keeps id, name and logo.
        if ((seen & 3) != 3) {
            DelayHelper.throwMissingFields(seen, 3, $serializer.INSTANCE.getDescriptor());
            // Reached only if the call above returns; throwing here stops construction on this
            // branch, so the final fields are never left unassigned.
            throw null;
        } else {
            this.id = id;
            this.name = name;
            // Each optional field tests its own bit, 1 << descriptor index: logo is index 2, so
            // bit 4. A clear bit means the element was absent, and the field takes its default
            // instead of the passed argument.
            if ((seen & 4) == 0) {
                this.logo = null;
            } else {
                this.logo = logo;
            }

            if ((seen & 8) == 0) {
                this.cmd = null;
            } else {
                this.cmd = cmd;
            }

            if ((seen & 16) == 0) {
                this.xmltvId = null;
            } else {
                this.xmltvId = xmltvId;
            }

            if ((seen & 32) == 0) {
                this.number = null;
            } else {
                this.number = number;
            }

            if ((seen & 64) == 0) {
                this.genreId = null;
            } else {
                this.genreId = genreId;
            }

            // epg defaults to mQ.l rather than null; serialize compares against the same mQ.l to
            // decide whether to omit it, so the two must stay in step.
            if ((seen & 128) == 0) {
                this.epg = mQ.l;
            } else {
                this.epg = epg;
            }

            if ((seen & 256) == 0) {
                this.enableTvArchive = null;
            } else {
                this.enableTvArchive = enableTvArchive;
            }

            if ((seen & 512) == 0) {
                this.archiveFlag = null;
            } else {
                this.archiveFlag = archiveFlag;
            }

            // Bit 1024 is index 10, tv_archive_duration, the last element; a new element would
            // take bit 2048 here and in deserialize.
            if ((seen & 1024) == 0) {
                this.tvArchiveDurationHours = null;
            } else {
                this.tvArchiveDurationHours = tvArchiveDurationHours;
            }

        }
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain in field order: each step adds a field's hash and multiplies by
        // 31. id is hashed without a null check because it is one of the two required elements.
        int result = this.id.hashCode() * 31;
        result = HashUtils.addStringHash(this.name, result, 31);
        String value = this.logo;
        int last = 0;
        // Nullable strings are replaced by the empty string before hashing, so hashCode never
        // dereferences null.
        if (value == null) {
            value = "";
        }

        result = (result + value.hashCode()) * 31;
        value = this.cmd;
        if (value == null) {
            value = "";
        }

        result = (result + value.hashCode()) * 31;
        value = this.xmltvId;
        if (value == null) {
            value = "";
        }

        result = (result + value.hashCode()) * 31;
        value = this.number;
        if (value == null) {
            value = "";
        }

        result = (result + value.hashCode()) * 31;
        value = this.genreId;
        if (value == null) {
            value = "";
        }

        // The epg list is folded in by ListHasher.addListHash after genreId's contribution has
        // been added and multiplied, keeping the same field order as equals.
        result = ListHasher.addListHash((result + value.hashCode()) * 31, 31, this.epg);
        value = this.enableTvArchive;
        if (value == null) {
            value = "";
        }

        result = (result + value.hashCode()) * 31;
        value = this.archiveFlag;
        if (value == null) {
            value = "";
        }

        result = (result + value.hashCode()) * 31;
        value = this.tvArchiveDurationHours;
        // The last field is added without a trailing multiply, and a null value contributes the
        // initial 0 held in last.
        if (value != null) {
            last = value.hashCode();
        }

        return result + last;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Fields appear in declaration order; StringBuilder prints null values as the text null.
        builder = builder.append("StalkerChannel(id=").append(this.id).append(", name=").append(this.name).append(", logo=").append(this.logo).append(", cmd=").append(this.cmd).append(", xmltvId=").append(this.xmltvId).append(", number=").append(this.number).append(", genreId=").append(this.genreId).append(", epg=").append(this.epg).append(", enableTvArchive=").append(this.enableTvArchive).append(", archiveFlag=").append(this.archiveFlag).append(", tvArchiveDurationHours=");
        String duration = this.tvArchiveDurationHours;
        // The final value and the closing parenthesis are appended by StringUtils.closeText.
        return StringUtils.closeText(builder, duration, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StalkerChannel)) {
            return false;
        } else {
            StalkerChannel channel = (StalkerChannel)other;
            // Fields are checked in the same order as hashCode, returning false at the first pair
            // that Cd0.u rejects; the result for the last pair is returned directly.
            if (!Cd0.u(this.id, channel.id)) {
                return false;
            } else if (!Cd0.u(this.name, channel.name)) {
                return false;
            } else if (!Cd0.u(this.logo, channel.logo)) {
                return false;
            } else if (!Cd0.u(this.cmd, channel.cmd)) {
                return false;
            } else if (!Cd0.u(this.xmltvId, channel.xmltvId)) {
                return false;
            } else if (!Cd0.u(this.number, channel.number)) {
                return false;
            } else if (!Cd0.u(this.genreId, channel.genreId)) {
                return false;
            } else if (!Cd0.u(this.epg, channel.epg)) {
                return false;
            } else if (!Cd0.u(this.enableTvArchive, channel.enableTvArchive)) {
                return false;
            } else if (!Cd0.u(this.archiveFlag, channel.archiveFlag)) {
                return false;
            } else {
                return Cd0.u(this.tvArchiveDurationHours, channel.tvArchiveDurationHours);
            }
        }
    }

    static {
        // Index 7 matches the epg element's descriptor position; the Od instance built around
        // StalkerEpgEntry.$serializer.INSTANCE is reused by childSerializers, deserialize and
        // serialize.
        KSerializer[] childSerializers = new KSerializer[]{null, null, null, null, null, null, null, new Od(StalkerEpgEntry.$serializer.INSTANCE, 0), null, null, null};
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
            // Element order here sets the indices used by the seen bits, the switch in
            // deserialize, the index arguments in serialize and the serializers array. It differs
            // from the constructor's parameter order, where epg comes last.
            GeneratedDescriptor generated = new GeneratedDescriptor("com.dordavan.source.stalker.model.StalkerChannel", INSTANCE, 11);
            // The second argument is false only for id and name, matching the required mask 3 in
            // the constructor.
            generated.addElement("id", false);
            generated.addElement("name", false);
            generated.addElement("logo", true);
            generated.addElement("cmd", true);
            // Several encoded names differ from the field names: xmltv_id, tv_genre_id,
            // enable_tv_archive, archive and tv_archive_duration map to xmltvId, genreId,
            // enableTvArchive, archiveFlag and tvArchiveDurationHours.
            generated.addElement("xmltv_id", true);
            generated.addElement("number", true);
            generated.addElement("tv_genre_id", true);
            generated.addElement("epg", true);
            generated.addElement("enable_tv_archive", true);
            generated.addElement("archive", true);
            generated.addElement("tv_archive_duration", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] childSerializers = StalkerChannel.serializers;
            tq1 text = tq1.a;
            // One entry per descriptor index: plain tq1.a for the two required strings,
            // qT1.H(tq1.a) for each optional string, and the shared slot 7 serializer for epg.
            return new KSerializer[]{text, text, qT1.H(text), qT1.H(text), qT1.H(text), qT1.H(text), qT1.H(text), childSerializers[7], qT1.H(text), qT1.H(text), qT1.H(text)};
        }

        @Override
        public final StalkerChannel deserialize(Decoder decoder) {
            Cd0.A(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            // All element reads go through this input, which is given the descriptor again on
            // every call and has input.b called on it after the loop.
            az input = decoder.a(descriptor);
            KSerializer[] childSerializers = StalkerChannel.serializers;
            boolean reading = true;
            int seen = 0;
            String id = null;
            String name = null;
            String logo = null;
            String cmd = null;
            String xmltvId = null;
            String number = null;
            String genreId = null;
            String enableTvArchive = null;
            String archiveFlag = null;
            String tvArchiveDurationHours = null;
            // Locals start as null; an element that is never read stays null, and its clear bit
            // makes the constructor apply the default instead.
            List epg = null;

            while(reading) {
                // input.n yields the next element index, or -1 to end the loop. Each case stores
                // the value and sets bit 1 << index, e.g. index 6 (tv_genre_id) sets 64.
                int index = input.n(descriptor);
                switch(index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = input.j(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        name = input.j(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        // The current local is passed back in as the fourth argument, and the
                        // result is cast because this call returns Object.
                        logo = (String)input.q(descriptor, 2, tq1.a, logo);
                        seen |= 4;
                        break;
                    case 3:
                        cmd = (String)input.q(descriptor, 3, tq1.a, cmd);
                        seen |= 8;
                        break;
                    case 4:
                        xmltvId = (String)input.q(descriptor, 4, tq1.a, xmltvId);
                        seen |= 16;
                        break;
                    case 5:
                        number = (String)input.q(descriptor, 5, tq1.a, number);
                        seen |= 32;
                        break;
                    case 6:
                        genreId = (String)input.q(descriptor, 6, tq1.a, genreId);
                        seen |= 64;
                        break;
                    case 7:
                        // epg is read through input.v with the slot 7 serializer, not through
                        // input.q like the nullable strings.
                        epg = (List)input.v(descriptor, 7, childSerializers[7], epg);
                        seen |= 128;
                        break;
                    case 8:
                        enableTvArchive = (String)input.q(descriptor, 8, tq1.a, enableTvArchive);
                        seen |= 256;
                        break;
                    case 9:
                        archiveFlag = (String)input.q(descriptor, 9, tq1.a, archiveFlag);
                        seen |= 512;
                        break;
                    case 10:
                        tvArchiveDurationHours = (String)input.q(descriptor, 10, tq1.a, tvArchiveDurationHours);
                        seen |= 1024;
                        break;
                    default:
                        // Any index other than -1 and 0 to 10 aborts decoding with Ze0 carrying
                        // that index.
                        throw new Ze0(index);
                }
            }

            input.b(descriptor);
            // Arguments follow the constructor's order, not the descriptor's: epg goes last here
            // although it is element 7.
            return new StalkerChannel(seen, id, name, logo, cmd, xmltvId, number, genreId, enableTvArchive, archiveFlag, tvArchiveDurationHours, epg);
        }

        // Optional elements holding their default value are written only when the format asks for defaults.
        public final void serialize(Encoder encoder, StalkerChannel value) {
            Cd0.A(encoder, "encoder");
            Cd0.A(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            bz output = encoder.a(descriptor);
            // id and name are written unconditionally because decoding requires them.
            output.E(descriptor, 0, value.id);
            output.E(descriptor, 1, value.name);
            if (output.A(descriptor) || value.logo != null) {
                output.F(descriptor, 2, tq1.a, value.logo);
            }

            if (output.A(descriptor) || value.cmd != null) {
                output.F(descriptor, 3, tq1.a, value.cmd);
            }

            if (output.A(descriptor) || value.xmltvId != null) {
                output.F(descriptor, 4, tq1.a, value.xmltvId);
            }

            if (output.A(descriptor) || value.number != null) {
                output.F(descriptor, 5, tq1.a, value.number);
            }

            if (output.A(descriptor) || value.genreId != null) {
                output.F(descriptor, 6, tq1.a, value.genreId);
            }

            // epg is omitted when Cd0.u matches it against mQ.l, the same value the constructor
            // assigns when epg is absent.
            if (output.A(descriptor) || !Cd0.u(value.epg, mQ.l)) {
                output.j(descriptor, 7, StalkerChannel.serializers[7], value.epg);
            }

            if (output.A(descriptor) || value.enableTvArchive != null) {
                output.F(descriptor, 8, tq1.a, value.enableTvArchive);
            }

            if (output.A(descriptor) || value.archiveFlag != null) {
                output.F(descriptor, 9, tq1.a, value.archiveFlag);
            }

            if (output.A(descriptor) || value.tvArchiveDurationHours != null) {
                output.F(descriptor, 10, tq1.a, value.tvArchiveDurationHours);
            }

            output.b(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return qT1.e;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; passing any other type fails at the cast.
            serialize(encoder, (StalkerChannel) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

}
