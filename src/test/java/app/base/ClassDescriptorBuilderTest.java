/*
 * Checks that ClassDescriptorBuilder keeps its elements in parallel lists (names, optional flags,
 * annotations, descriptors) in the order they were added, and that it refuses a repeated name. It
 * also checks that DescriptorIterable walks a descriptor built over those lists. The private
 * helper wraps a builder in an anonymous SerialDescriptor that reads the builder's lists at call
 * time, so the iterators return exactly what addElement stored. A second test pins how the kind
 * objects print, hash and compare.
 */
package app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

public class ClassDescriptorBuilderTest {
    @Test
    public void describesAClassElementByElement() {
        ClassDescriptorBuilder builder = new ClassDescriptorBuilder("Point");
        SerialDescriptor intDescriptor = descriptor(new ClassDescriptorBuilder("kotlin.Int"), PrimitiveKinds.intKind);
        ClassDescriptorBuilder.addElement(builder, "x", intDescriptor);
        ClassDescriptorBuilder.addElement(builder, "y", intDescriptor);

        // The duplicate name is refused with an exception, and the asserts after it show that the
        // failed call changed nothing: there are still two names and two optional flags.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> ClassDescriptorBuilder.addElement(builder, "x", intDescriptor));
        assertEquals("Element with name 'x' is already registered", e.getMessage());
        assertEquals(Arrays.asList("x", "y"), builder.elementNames);
        assertEquals(Arrays.asList(false, false), builder.elementOptionals);
        // Each element gets its own annotation list even when none is given; the list at index 1
        // belongs to y and is empty.
        assertEquals(0, ((List) builder.elementAnnotations.get(1)).size());

        SerialDescriptor point = descriptor(builder, StructureKinds.listInstance);
        // The second constructor argument selects what the iterator yields: 1 walks the element
        // names and 0 walks the element descriptors, as the asserts on each iterator show.
        Iterator names = new DescriptorIterable(point, 1).iterator();
        assertEquals("x", names.next());
        assertEquals("y", names.next());
        assertEquals(false, names.hasNext());
        Iterator elements = new DescriptorIterable(point, 0).iterator();
        assertEquals(intDescriptor, elements.next());
        // The iterator is read-only, so remove throws instead of changing the descriptor.
        assertThrows(UnsupportedOperationException.class, elements::remove);
    }

    @Test
    public void kindsAreNamedByClassAndToldApartByIdentity() {
        assertEquals("PrimitiveKinds", PrimitiveKinds.intKind.toString());
        // Kinds of one class share the same toString and hash, both taken from the name
        // "PrimitiveKinds", so only identity tells intKind apart from longKind.
        assertEquals("PrimitiveKinds".hashCode(), PrimitiveKinds.longKind.hashCode());
        assertNotSame(PrimitiveKinds.intKind, PrimitiveKinds.longKind);
        assertEquals("ContextualKind", ContextualKind.instance.toString());
        assertNotSame(ListKind.listInstance, ListKind.mapInstance);
    }

    /**
     * Nothing is copied here: every getter indexes the builder's lists when it is called, so
     * elements added after wrapping also show up. The serial name is always "test", and the
     * descriptor is never nullable or inline.
     */
    private static SerialDescriptor descriptor(ClassDescriptorBuilder b, NamedObject kind) {
        return new SerialDescriptor() {
            public boolean isNullable() { return false; }
            public int getElementIndex(String name) { return b.elementNames.indexOf(name); }
            public int getElementsCount() { return b.elementNames.size(); }
            public String getElementName(int i) { return (String) b.elementNames.get(i); }
            public List getElementAnnotations(int i) { return (List) b.elementAnnotations.get(i); }
            public SerialDescriptor getElementDescriptor(int i) { return (SerialDescriptor) b.elementDescriptors.get(i); }
            public List getAnnotations() { return b.annotations; }
            public NamedObject getKind() { return kind; }
            public String getSerialName() { return "test"; }
            public boolean isElementOptional(int i) { return (Boolean) b.elementOptionals.get(i); }
            public boolean isInline() { return false; }
        };
    }
}
