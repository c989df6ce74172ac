package unnamed;

/** Stand-in for the Kotlin runtime's intrinsics: the failure of a lateinit property never set. */
public final class k90 {
    public static void G(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }
}
