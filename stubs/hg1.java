package unnamed;

/** Stand-in for kotlinx.coroutines' waiter: told its place in a segment of the wait queue. */
public interface hg1 {
    void a(oz0 segment, int index);
}
