package c.b.b.a.e.a;

/**
 * Stand-in for the Google Mobile Ads mediation adapter factory. The placeholder ads use none.
 */
public class za {
}
