/*
 * Gathers the elements of a class description into four parallel lists that stay aligned by index,
 * while a set of names rejects repeats. The element added first is at position 0 in every list,
 * the second at position 1, and so on.
 */
package app.base;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.collections.EmptyList;

public final class ClassDescriptorBuilder {
    public List annotations = EmptyList.INSTANCE;
    public final ArrayList elementAnnotations = new ArrayList();
    public final ArrayList elementDescriptors = new ArrayList();
    public final ArrayList elementNames = new ArrayList();
    public final HashSet elementNameSet = new HashSet();
    public final ArrayList elementOptionals = new ArrayList();

    /**
     * serialName is checked for null but not stored.
     */
    public ClassDescriptorBuilder(String serialName) {
        Intrinsics.checkNotNullParameter(serialName, "serialName");
    }

    public static void addElement(ClassDescriptorBuilder builder, String name, SerialDescriptor descriptor) {
        EmptyList emptyCollections = EmptyList.INSTANCE;
        // This null check on builder and the descriptor check below both run before the set is
        // touched, so a failing call records nothing.
        builder.getClass();
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // Element names must be unique within a descriptor
        if (builder.elementNameSet.add(name)) {
            builder.elementNames.add(name);
            builder.elementDescriptors.add(descriptor);
            builder.elementAnnotations.add(emptyCollections);
            builder.elementOptionals.add(false);
            return;
        }
        // For example, adding "a", then "b", then "a" again throws here, and all four lists keep a
        // size of 2.
        throw new IllegalArgumentException(("Element with name '" + name + "' is already registered").toString());
    }
}
