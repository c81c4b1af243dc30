/*
 * Describes a serializable type by kind, serial name, nullability, inline flag and annotations,
 * along with per-element details addressed by index from 0 to getElementsCount minus one.
 */
package app.base;

import java.util.List;

public interface SerialDescriptor {
    boolean isNullable();

    int getElementIndex(String name);

    int getElementsCount();

    String getElementName(int index);

    List getElementAnnotations(int index);

    SerialDescriptor getElementDescriptor(int index);

    List getAnnotations();

    NamedObject getKind();

    String getSerialName();

    boolean isElementOptional(int index);

    boolean isInline();
}
