package c.b.b.a.e.a;

/**
 * Stand-in for the Google Mobile Ads request made from its settings.
 */
public class co2 {

    public co2(bo2 settings) {
    }
}
