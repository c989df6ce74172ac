package unnamed;

/** Stand-in for the Flutter engine's method-call result, which the Dart side receives. */
public interface j00 {
    /** Not implemented. */
    void a();

    /** Error. */
    void b(String code, String message, Object details);

    /** Success. */
    void c(Object value);
}
