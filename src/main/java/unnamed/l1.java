package unnamed;

/** Called before each channel is made; it does nothing. */
public final class l1 {
    public static void q() {
    }
}
