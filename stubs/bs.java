package unnamed;

import java.util.Collections;
import java.util.List;

/** Stand-in for the Kotlin runtime's empty list. */
public final class bs {
    public static final List l = Collections.emptyList();
}
