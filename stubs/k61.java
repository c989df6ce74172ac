package unnamed;

/** Stand-in for the Kotlin base class of IndexedValue, built with a kind. */
public abstract class k61 {
    public final int kind;

    public k61(int kind) {
        this.kind = kind;
    }
}
