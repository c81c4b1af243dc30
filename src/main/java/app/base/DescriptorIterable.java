/*
 * Wraps a descriptor so it can be used in a for-each loop. Mode 0 iterates over its element
 * descriptors, and any other mode iterates over its element names. Each iterator() call returns a
 * fresh iterator, so the same iterable can be walked more than once.
 */
package app.base;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class DescriptorIterable implements Iterable, KMappedMarker {
    public final SerialDescriptor descriptor;
    public final int mode;

    public DescriptorIterable(SerialDescriptor serialDescriptor, int mode) {
        this.mode = mode;
        switch (mode) {
            case 0:
                this.descriptor = serialDescriptor;
                return;
            default:
                this.descriptor = serialDescriptor;
                return;
        }
    }

    @Override
    public Iterator iterator() {
        switch (this.mode) {
            case 0:
                return new DescriptorIterator(this.descriptor, 0);
            default:
                return new DescriptorIterator(this.descriptor, 1);
        }
    }
}
