package unnamed;

import java.util.Iterator;

/** Stand-in for the Kotlin runtime's int range: first to last inclusive, by step. */
public final class g90 implements Iterable<Integer> {
    public static final g90 o = new g90(1, 0, 1);

    public final int first;
    public final int last;
    public final int step;

    public g90(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    @Override
    public final Iterator<Integer> iterator() {
        return new f90(this.first, this.last, this.step);
    }
}
