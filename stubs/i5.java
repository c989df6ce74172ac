package unnamed;

import java.util.Collections;
import java.util.List;

/** Stand-in for the Kotlin runtime's one-item list. */
public final class i5 {
    public static List U(Object item) {
        return Collections.singletonList(item);
    }
}
