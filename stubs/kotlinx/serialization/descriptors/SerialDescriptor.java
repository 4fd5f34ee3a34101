// Stand-in for kotlinx.serialization.descriptors.SerialDescriptor, with its renamed members.
package kotlinx.serialization.descriptors;

import java.util.Collections;
import java.util.List;

import unnamed.Gj0;

/**
 * Describes the shape of a serialized type: its name, kind and elements. Implementations give
 * the short members (b, c, e, f, k, l ...) that the Java code implements; the real names that
 * Kotlin reads forward to them. getElementIndex and a forward to each other, so an implementation
 * gives one of the two.
 */
public interface SerialDescriptor {
    /** serialName */
    String b();

    /** kind */
    Gj0 c();

    /** elementsCount */
    int e();

    /** getElementName(index) */
    String f(int index);

    /** getElementDescriptor(index) */
    SerialDescriptor k(int index);

    /** isElementOptional(index) */
    boolean l(int index);

    /** getElementAnnotations(index) */
    default List j(int index) {
        return Collections.emptyList();
    }

    /** annotations */
    default List d() {
        return Collections.emptyList();
    }

    /** isNullable */
    default boolean g() {
        return false;
    }

    /** isInline */
    default boolean i() {
        return false;
    }

    /** getElementIndex(name); -3 when there is no such element. */
    default int a(String name) {
        return getElementIndex(name);
    }

    default int getElementIndex(String name) {
        return a(name);
    }

    default String getSerialName() {
        return b();
    }

    default String serialName() {
        return b();
    }

    default Gj0 getKind() {
        return c();
    }

    default int getElementsCount() {
        return e();
    }

    default String getElementName(int index) {
        return f(index);
    }

    default SerialDescriptor getElementDescriptor(int index) {
        return k(index);
    }

    default boolean isElementOptional(int index) {
        return l(index);
    }

    default List getElementAnnotations(int index) {
        return j(index);
    }

    default List getAnnotations() {
        return d();
    }

    default boolean isNullable() {
        return g();
    }

    default boolean isInline() {
        return i();
    }
}
