/*
 * Holds the credentials and identity of one connected account and converts them to and from a
 * serial form whose element names are snake_case. The fields are the access and refresh tokens,
 * their expiry time, the username and an optional numeric user id. The nested serializer requires
 * the first four elements and sets user_id to null when it is absent. Writing always emits those
 * four elements, and adds user_id when it is non-null or when the output asks for defaults. copy
 * builds a changed instance by taking each field from either the original or the arguments, as a
 * bit mask directs, and the text form shows none of the fields.
 */
package com.dordavan.core.connections.storage;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.GeneratedApi;
import unnamed.GeneratedDescriptor;
import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.LongSerializer;
import unnamed.MissingFieldErrors;
import unnamed.ParametrizedSerializer;
import unnamed.SerialModel;
import unnamed.SerializerSupport;
import unnamed.StringSerializer;
import unnamed.UnknownFieldException;

/**
 * One registered MDBList account. Every field except `user_id` is required: a blob
 * without them throws on read.
 */
@SerialModel
public final class StoredMdbListConnection {
    public static final Companion Companion = new Companion();
    public static KSerializer<StoredMdbListConnection> serializer() {
        return Companion.serializer();
    }
    public final String accessToken;
    public final String refreshToken;
    public final long expiresAtMillis;
    public final String username;
    public final Long userId;

    // Used by the serializer; each bit of seen marks a field that was present.
    public StoredMdbListConnection(int seen, String accessToken, String refreshToken, long expiresAtMillis,
            String username, Long userId) {
        // Bits 1, 2, 4 and 8 mark the access token, the refresh token, the expiry and the
        // username, so the masked value must be 15. For example, input missing only the refresh
        // token masks to 13 and fails here.
        if (15 != (seen & 0xf)) {
            // raise always throws
            MissingFieldErrors.raise(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expiresAtMillis = expiresAtMillis;
        this.username = username;
        // Bit 16 marks user_id, the only optional element.
        if ((seen & 0x10) == 0) {
            this.userId = null;
        } else {
            this.userId = userId;
        }
    }

    /**
     * Copies a connection; each set bit of defaults keeps the original's value for that field.
     */
    public static StoredMdbListConnection copy(StoredMdbListConnection connection, String accessToken,
            String refreshToken, long expiresAtMillis, String username, Long userId, int defaults) {
        // The bits of defaults map to fields in declaration order: 1 accessToken, 2 refreshToken,
        // 4 expiresAtMillis, 8 username, 16 userId. With defaults 3, both tokens come from
        // connection and the other three fields come from the arguments, so the token arguments
        // are ignored.
        String newAccessToken = (defaults & 1) != 0 ? connection.accessToken : accessToken;
        String newRefreshToken = (defaults & 2) != 0 ? connection.refreshToken : refreshToken;
        long newExpiresAtMillis = (defaults & 4) != 0 ? connection.expiresAtMillis : expiresAtMillis;
        String newUsername = (defaults & 8) != 0 ? connection.username : username;
        Long newUserId = (defaults & 0x10) != 0 ? connection.userId : userId;
        // These checks run after the choice is made, so a null argument passes when its bit keeps
        // the original value. The username is checked here along with both tokens.
        Intrinsics.checkNotNullParameter(newAccessToken, "accessToken");
        Intrinsics.checkNotNullParameter(newRefreshToken, "refreshToken");
        Intrinsics.checkNotNullParameter(newUsername, "username");
        return new StoredMdbListConnection(newAccessToken, newRefreshToken, newExpiresAtMillis, newUsername,
                newUserId);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31. The expiry is reduced by
        // xoring its halves, HashUtils.mixHash folds in the refresh token and the username, and a
        // null userId adds 0.
        int result = accessToken.hashCode() * 31;
        int withRefreshToken = HashUtils.mixHash(refreshToken, result, 31);
        long expiresAtMillis = this.expiresAtMillis;
        int withUsername = HashUtils.mixHash(username,
                (withRefreshToken + (int) (expiresAtMillis ^ expiresAtMillis >>> 32)) * 31, 31);
        Long userId = this.userId;
        return withUsername + (userId == null ? 0 : userId.hashCode());
    }

    /**
     * Keeps the tokens out of the text form.
     */
    @Override
    public final String toString() {
        return "StoredMdbListConnection(redacted)";
    }

    public StoredMdbListConnection(String accessToken, String refreshToken, long expiresAtMillis, String username,
            Long userId) {
        // Both tokens must be non-null; username and userId are stored as given.
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expiresAtMillis = expiresAtMillis;
        this.username = username;
        this.userId = userId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StoredMdbListConnection)) {
            return false;
        }
        StoredMdbListConnection connection = (StoredMdbListConnection) o;
        String accessToken = connection.accessToken;
        // All five fields are compared through areEqual, so a null userId matches only another
        // null userId.
        if (!Intrinsics.areEqual(this.accessToken, accessToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(refreshToken, connection.refreshToken)) {
            return false;
        }
        if (expiresAtMillis != connection.expiresAtMillis) {
            return false;
        }
        if (!Intrinsics.areEqual(username, connection.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(userId, connection.userId)) {
            return false;
        }
        return true;
    }

    @GeneratedApi
    public static final class $serializer implements ParametrizedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor(
                    "com.dordavan.core.connections.storage.StoredMdbListConnection", INSTANCE, 5);
            // These strings are the names used in the serial form, not the Java field names.
            // Stored data stays readable after a field is renamed only as long as these strings
            // stay the same.
            generatedDescriptor.addElement("access_token", false);
            generatedDescriptor.addElement("refresh_token", false);
            generatedDescriptor.addElement("expires_at_millis", false);
            generatedDescriptor.addElement("username", false);
            // Only user_id is marked optional, matching the single default that the constructor
            // fills in.
            generatedDescriptor.addElement("user_id", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            // user_id is the only nullable element, so it alone gets the nullable long serializer.
            KSerializer userIdSerializer = SerializerSupport.nullable(longSerializer);
            KSerializer[] serializers = new KSerializer[5];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = longSerializer;
            serializers[3] = stringSerializer;
            serializers[4] = userIdSerializer;
            return serializers;
        }

        @Override
        public final StoredMdbListConnection deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int seen = 0;
            String accessToken = null;
            String refreshToken = null;
            String username = null;
            Long userId = null;
            long expiresAtMillis = 0L;
            int reading = 1;
            // Reads until decodeElementIndex returns -1. Indices 0 to 4 set bits 1, 2, 4, 8 and
            // 16, and any other index throws.
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index != 4) {
                                        throw new UnknownFieldException(index);
                                    }
                                    // A user_id that is present but null still sets bit 16 and
                                    // yields null.
                                    userId = (Long) input.decodeNullableSerializableElement(descriptor, 4,
                                            LongSerializer.INSTANCE, userId);
                                    seen |= 0x10;
                                    continue;
                                }
                                username = input.decodeStringElement(descriptor, 3);
                                seen |= 8;
                                continue;
                            }
                            expiresAtMillis = input.decodeLongElement(descriptor, 2);
                            seen |= 4;
                            continue;
                        }
                        refreshToken = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    accessToken = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            // Missing required elements are reported by the constructor, which checks the mask
            // before it sets any field.
            return new StoredMdbListConnection(seen, accessToken, refreshToken, expiresAtMillis, username, userId);
        }

        public final void serialize(Encoder encoder, StoredMdbListConnection value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // The four required values are written unconditionally, in element order.
            output.encodeStringElement(descriptor, 0, value.accessToken);
            output.encodeStringElement(descriptor, 1, value.refreshToken);
            output.encodeLongElement(descriptor, 2, value.expiresAtMillis);
            output.encodeStringElement(descriptor, 3, value.username);
            boolean encodeUserId = output.shouldEncodeElementDefault(descriptor);
            Long userId = value.userId;
            // user_id is skipped only when it is null and defaults are off; reading the output
            // back gives null again.
            if (encodeUserId || userId != null) {
                output.encodeNullableSerializableElement(descriptor, 4, LongSerializer.INSTANCE, userId);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerSupport.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridges the untyped interface method to the typed overload; a value of another type
            // fails the cast.
            serialize(encoder, (StoredMdbListConnection) o);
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
