package unnamed;

/** Stand-in for the billing library's consume result; nothing here reads it. */
public final class ConsumeResult {
}
