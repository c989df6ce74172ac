package unnamed;

import java.util.Objects;

/** Stand-in for Guava's index check. */
public final class ei1 {
    /** Throws IndexOutOfBoundsException unless 0 <= index < size. */
    public static int b(int index, int size) {
        return Objects.checkIndex(index, size);
    }
}
