package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** Stand-in for kotlinx.coroutines' mutex: its owner slot, reached through the updater g. */
public class jl0 {
    public static final AtomicReferenceFieldUpdater<jl0, Object> g = AtomicReferenceFieldUpdater.newUpdater(jl0.class, Object.class, "owner");

    public volatile Object owner;
}
