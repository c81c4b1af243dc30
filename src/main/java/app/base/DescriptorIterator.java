/*
 * Iterates over a descriptor's elements in index order. It counts down the elements left to return
 * and turns that count into a position. It never changes the descriptor and rejects removal in
 * both modes.
 */
package app.base;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class DescriptorIterator implements Iterator, KMappedMarker {
    public final SerialDescriptor descriptor;
    /**
     * Counts the elements still to be returned, not the current position, which is why hasNext
     * compares it with zero.
     */
    public int index;
    public final int mode;

    public DescriptorIterator(SerialDescriptor serialDescriptor, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.descriptor = serialDescriptor;
                this.index = serialDescriptor.getElementsCount();
                return;
            default:
                this.descriptor = serialDescriptor;
                this.index = serialDescriptor.getElementsCount();
                return;
        }
    }

    @Override
    public boolean hasNext() {
        switch (this.mode) {
            case 0:
                return this.index > 0;
            default:
                return this.index > 0;
        }
    }

    // Mode 0 yields element descriptors, any other mode yields element names
    @Override
    public Object next() {
        switch (this.mode) {
            case 0:
                // The position is the element count minus the remaining count. With 3 elements,
                // successive calls see 3, 2 and 1 remaining and return positions 0, 1 and 2. next
                // does not itself check hasNext.
                int elementsCount = this.descriptor.getElementsCount();
                int remaining = this.index;
                this.index = remaining - 1;
                return this.descriptor.getElementDescriptor(elementsCount - remaining);
            default:
                int nameCount = this.descriptor.getElementsCount();
                int namesLeft = this.index;
                this.index = namesLeft - 1;
                return this.descriptor.getElementName(nameCount - namesLeft);
        }
    }

    @Override
    public void remove() {
        // Both modes throw, so callers can only read the elements.
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
