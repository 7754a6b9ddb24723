package c.b.b.a.e.a;

import java.util.HashSet;

/**
 * Stand-in for the Google Mobile Ads request settings.
 */
public class bo2 {
    /** Test device ids. */
    public final HashSet<String> d = new HashSet<>();
}
