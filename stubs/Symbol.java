package unnamed;

/** Stand-in for kotlinx.coroutines' resume token. */
public final class Symbol {
}
