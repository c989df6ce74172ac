package unnamed;

/** Stand-in for the Flutter engine's plugin interface: the engine attaches and detaches a plugin. */
public interface wz {
    void onAttachedToEngine(vz binding);

    void onDetachedFromEngine(vz binding);
}
