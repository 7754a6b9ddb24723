package c.b.b.a.e.a;

/**
 * Stand-in for the Google Mobile Ads request as the loader delegate takes it.
 */
public class uk2 {
}
