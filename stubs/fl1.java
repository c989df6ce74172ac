package unnamed;

import java.util.AbstractList;

/**
 * Stand-in for Guava's immutable list base: its array, where its entries start and end in it,
 * and copying them out. Being an AbstractList, it refuses every change.
 */
public abstract class fl1 extends AbstractList {
    public abstract Object[] a();

    public abstract int b();

    public abstract int c();

    public abstract int d(Object[] destination);
}
