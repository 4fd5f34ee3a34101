/*
 * Builds the polymorphic serializer for the whole setting-value family: a SealedClassSerializer
 * over SettingValueHolder that covers the bool, int, long, string-set and string value classes.
 * Each subclass reference is paired with the serializer at the same array position. When a kind is
 * added or removed, both arrays must change together in the same order and length. Each call
 * constructs a new serializer rather than reusing one.
 */
package com.dordavan.core.backup.payload;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;

import unnamed.ClassReference;
import unnamed.KClass;
import unnamed.Reflection;
import unnamed.SealedClassSerializer;
import unnamed.SettingValueHolder;

public final class SettingValue$Companion {
    public static final SettingValue$Companion instance = new SettingValue$Companion();

    public final KSerializer serializer() {
        ClassReference baseClass = Reflection.getOrCreateKotlinClass(SettingValueHolder.class);
        KClass[] subclasses = {Reflection.getOrCreateKotlinClass(SettingValue$BoolValue.class),
                Reflection.getOrCreateKotlinClass(SettingValue$IntValue.class),
                Reflection.getOrCreateKotlinClass(SettingValue$LongValue.class),
                Reflection.getOrCreateKotlinClass(SettingValue$StringSetValue.class),
                Reflection.getOrCreateKotlinClass(SettingValue$StringValue.class)};
        KSerializer[] serializers = {SettingValue$BoolValue.$serializer.INSTANCE,
                SettingValue$IntValue.$serializer.INSTANCE, SettingValue$LongValue.$serializer.INSTANCE,
                SettingValue$StringSetValue.$serializer.INSTANCE, SettingValue$StringValue.$serializer.INSTANCE};
        return new SealedClassSerializer(
                baseClass, subclasses, serializers, new Annotation[0])
                ;
    }
}
