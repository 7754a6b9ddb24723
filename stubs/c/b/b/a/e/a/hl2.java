package c.b.b.a.e.a;

/**
 * Stand-in for the Google Mobile Ads client that ad loaders are made with.
 */
public class hl2 {
}
