package c.b.b.a.a;

/**
 * Stand-in for the Google Mobile Ads error type passed to c_2.v. The placeholder ads never fail.
 */
public class m {
}
