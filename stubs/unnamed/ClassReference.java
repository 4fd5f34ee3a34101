// Stand-in for kotlin.jvm.internal.ClassReference under its renamed names.
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collection;
import java.util.List;
import kotlin.reflect.KCallable;
import kotlin.reflect.KFunction;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeParameter;
import kotlin.reflect.KVisibility;

/**
 * The Kotlin class of a Java class, as Reflection.getOrCreateKotlinClass gives it. Every question
 * is handed on to Kotlin's own ClassReference, so it is a Kotlin KClass that kotlinx and Kotlin
 * code can use (its Java class included).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ClassReference implements KClass, Nu, kotlin.jvm.internal.ClassBasedDeclarationContainer {
    private final kotlin.jvm.internal.ClassReference delegate;

    public ClassReference(Class<?> javaClass) {
        this.delegate = new kotlin.jvm.internal.ClassReference(javaClass);
    }

    @Override
    public Class<?> getJClass() {
        return delegate.getJClass();
    }

    @Override
    public String getSimpleName() {
        return delegate.getSimpleName();
    }

    @Override
    public String c() {
        return getSimpleName();
    }

    @Override
    public String getQualifiedName() {
        return delegate.getQualifiedName();
    }

    @Override
    public Collection<KCallable<?>> getMembers() {
        return delegate.getMembers();
    }

    @Override
    public Collection<KFunction<Object>> getConstructors() {
        return (Collection) delegate.getConstructors();
    }

    @Override
    public Collection<kotlin.reflect.KClass<?>> getNestedClasses() {
        return delegate.getNestedClasses();
    }

    @Override
    public Object getObjectInstance() {
        return delegate.getObjectInstance();
    }

    @Override
    public boolean isInstance(Object value) {
        return delegate.isInstance(value);
    }

    @Override
    public List<KTypeParameter> getTypeParameters() {
        return delegate.getTypeParameters();
    }

    @Override
    public List<KType> getSupertypes() {
        return delegate.getSupertypes();
    }

    @Override
    public List<kotlin.reflect.KClass<?>> getSealedSubclasses() {
        return (List) delegate.getSealedSubclasses();
    }

    @Override
    public KVisibility getVisibility() {
        return delegate.getVisibility();
    }

    @Override
    public boolean isFinal() {
        return delegate.isFinal();
    }

    @Override
    public boolean isOpen() {
        return delegate.isOpen();
    }

    @Override
    public boolean isAbstract() {
        return delegate.isAbstract();
    }

    @Override
    public boolean isSealed() {
        return delegate.isSealed();
    }

    @Override
    public boolean isData() {
        return delegate.isData();
    }

    @Override
    public boolean isInner() {
        return delegate.isInner();
    }

    @Override
    public boolean isCompanion() {
        return delegate.isCompanion();
    }

    @Override
    public boolean isFun() {
        return delegate.isFun();
    }

    @Override
    public boolean isValue() {
        return delegate.isValue();
    }

    @Override
    public List<Annotation> getAnnotations() {
        return delegate.getAnnotations();
    }

    /** Equal to any Kotlin class of the same Java class, as Kotlin's references are. */
    @Override
    public boolean equals(Object other) {
        // Unlike Kotlin's own ClassReference.equals, which accepts only another
        // kotlin.jvm.internal.ClassReference, this accepts any ClassBasedDeclarationContainer with
        // the same Java object type. That includes a bare Kotlin ClassReference and other
        // instances of this wrapper.
        return other instanceof kotlin.jvm.internal.ClassBasedDeclarationContainer
                && kotlin.jvm.JvmClassMappingKt.getJavaObjectType((kotlin.reflect.KClass) other)
                        .equals(kotlin.jvm.JvmClassMappingKt.getJavaObjectType(delegate));
    }

    @Override
    public int hashCode() {
        return delegate.hashCode();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
