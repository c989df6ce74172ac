/*
 * Implements af0 and t80 with fixed answers: a() returns true, i() returns false, and d() returns
 * this same instance.
 */
package unnamed;

public final class AlwaysPresentSet extends af0 implements t80 {
    @Override
    public final boolean a() {
        return true;
    }

    @Override
    public final AlwaysPresentSet d() {
        return this;
    }

    @Override
    public final boolean i() {
        return false;
    }
}
