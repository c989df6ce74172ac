/*
 * Immutable list backed by the first length slots of an array it keeps by reference. It exposes
 * that array and its bounds so shared ImmutableList code can read the elements directly.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.Objects;

public final class ImmutableArrayList extends ImmutableList {
    public final transient Object[] elements;
    public final transient int length;

    /**
     * length must not exceed elements.length, because copyIntoArray and get index the array up to
     * length.
     */
    public ImmutableArrayList(int length, Object[] elements) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final int internalArrayEnd() {
        return this.length;
    }

    @Override
    public final int copyIntoArray(Object[] destination) {
        int count = this.length;
        // destination needs room for length items from index 0, otherwise arraycopy throws
        // IndexOutOfBoundsException.
        System.arraycopy(this.elements, 0, destination, 0, count);
        return count;
    }

    @Override
    public final Object get(int index) {
        // Rejects any index outside [0, length) even when the backing array is longer.
        Preconditions.checkElementIndex(index, this.length);
        Object element = this.elements[index];
        // A null slot inside the range throws NullPointerException instead of being returned.
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    public final int size() {
        return this.length;
    }

    /**
     * Shared empty instance: length 0 over a zero-length array.
     */
    public static final ImmutableArrayList EMPTY = new ImmutableArrayList(0, new Object[0]);
}
