package unnamed;

/** Throws the plugin's argument failures. */
public final class nw {
    public static void j(String message) {
        throw new IllegalArgumentException(message);
    }
}
