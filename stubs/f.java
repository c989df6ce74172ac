package unnamed;

/** Stand-in for kotlinx.coroutines' callback that unlocks a mutex for its waiter. */
public final class f implements CancellationCallback {
    public final MutexImpl mutex;
    public final Object waiter;

    public f(MutexImpl mutex, Object waiter) {
        this.mutex = mutex;
        this.waiter = waiter;
    }
}
