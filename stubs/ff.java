package unnamed;

import java.util.Collection;

/** Stand-in for the Kotlin runtime's collection-size guess. */
public final class ff {
    /** The size of a collection, else 10. */
    public static int n0(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }
}
