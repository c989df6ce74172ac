package unnamed;

/** Stand-in for the Flutter engine's method-call handler: gets each call sent on its channel. */
public interface ek0 {
    void n(ob0 call, j00 result);
}
