package unnamed;

import java.util.Iterator;

/** Stand-in for the Kotlin runtime's int range iterator; n tells whether another value follows. */
public final class f90 implements Iterator<Integer> {
    public final int last;
    public final int step;
    public int next;
    public boolean n;

    public f90(int first, int last, int step) {
        this.last = last;
        this.step = step;
        this.next = first;
        this.n = step > 0 ? first <= last : first >= last;
    }

    public final int nextInt() {
        int value = this.next;
        this.next += this.step;
        this.n = this.step > 0 ? this.next <= this.last : this.next >= this.last;
        return value;
    }

    @Override
    public final boolean hasNext() {
        return this.n;
    }

    @Override
    public final Integer next() {
        return nextInt();
    }
}
