package unnamed;

/** Stand-in for kotlinx.coroutines' callback that unlocks a mutex for its waiter. */
public final class f implements r20 {
    public final jl0 mutex;
    public final Object waiter;

    public f(jl0 mutex, Object waiter) {
        this.mutex = mutex;
        this.waiter = waiter;
    }
}
