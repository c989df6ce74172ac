package unnamed;

/** String concatenation as the plugin calls it. */
public final class dr0 {
    public static String k(int number, String before, String after) {
        return before + number + after;
    }

    public static String m(String first, String second) {
        return first + second;
    }
}
