package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** Stand-in for kotlinx.coroutines' mutex: its owner slot, reached through the updater OWNER. */
public class MutexImpl {
    public static final AtomicReferenceFieldUpdater<MutexImpl, Object> OWNER = AtomicReferenceFieldUpdater.newUpdater(MutexImpl.class, Object.class, "owner");

    public volatile Object owner;
}
