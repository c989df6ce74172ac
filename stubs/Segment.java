package unnamed;

/** Stand-in for kotlinx.coroutines' segment of a wait queue. */
public class Segment {
}
