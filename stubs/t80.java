package unnamed;

/** Stand-in for kotlinx.coroutines' interface that AlwaysPresentSet answers. */
public interface t80 {
    boolean a();

    t80 d();

    boolean i();
}
