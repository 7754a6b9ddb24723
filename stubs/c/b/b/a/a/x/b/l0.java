package c.b.b.a.a.x.b;

/**
 * Stand-in for the Google Mobile Ads argument check.
 */
public class l0 {

    /** Returns object, or throws NullPointerException with message when it is null. */
    public static <T> T g(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}
