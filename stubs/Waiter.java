package unnamed;

/** Stand-in for kotlinx.coroutines' waiter: told its place in a segment of the wait queue. */
public interface Waiter {
    void invokeOnCancellation(Segment segment, int index);
}
