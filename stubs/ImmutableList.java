package unnamed;

import java.util.AbstractList;

/**
 * Stand-in for Guava's ImmutableList, whose constructor Guava keeps to its own package: its array,
 * where its entries start and end in it, and copying them out. Being an AbstractList, it refuses
 * every change.
 */
public abstract class ImmutableList extends AbstractList {
    public abstract Object[] internalArray();

    public abstract int internalArrayStart();

    public abstract int internalArrayEnd();

    public abstract int copyIntoArray(Object[] destination);
}
