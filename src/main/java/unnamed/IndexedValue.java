/*
 * Holds a value with an index and passes kind up to the k61 constructor.
 */
package unnamed;

public final class IndexedValue extends k61 {
    public final Object value;
    public final int index;

    public IndexedValue(int index, int kind, Object value) {
        super(kind);
        this.value = value;
        this.index = index;
    }
}
