package unnamed;

/** Stand-in for kotlinx.coroutines' base class of AlwaysPresentSet. */
public abstract class af0 {
}
