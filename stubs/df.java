package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Function;

/** Stand-in for the Kotlin runtime's collection extensions. */
public final class df {
    /**
     * Joins the items with the separator between prefix and postfix; a null prefix, postfix or
     * transform means none. The mask marks the arguments that the caller left at their defaults.
     */
    public static String p0(Iterable items, String separator, String prefix, String postfix, Function<Object, String> transform, int mask) {
        StringBuilder text = new StringBuilder(prefix == null ? "" : prefix);
        String between = "";
        for (Object item : items) {
            text.append(between).append(transform == null ? item : transform.apply(item));
            between = separator;
        }
        return text.append(postfix == null ? "" : postfix).toString();
    }

    /** A list of the collection's items. */
    public static List r0(Collection items) {
        return new ArrayList(items);
    }
}
