package unnamed;

/** Stand-in for Kotlin's coroutine context. */
public interface bi {
}
