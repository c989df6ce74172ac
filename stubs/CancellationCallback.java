package unnamed;

/** Stand-in for Kotlin's one-argument callback; the callers here only hand it on. */
public interface CancellationCallback {
}
