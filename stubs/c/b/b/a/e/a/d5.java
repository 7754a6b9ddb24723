package c.b.b.a.e.a;

import c.b.b.a.a.r;
import c.b.b.a.a.u.k;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Google Mobile Ads unified native ad: a placeholder ad without video.
 */
public class d5 extends k {
    /** Headline, body and call to action. */
    public final b5 a;
    /** Main images. */
    public final List<c3> b_4 = new ArrayList<>();
    /** Icon, or null. */
    public c3 c_4;
    private final r videoController = new r();

    public d5(b5 texts) {
        this.a = texts;
    }

    @Override
    public String a() {
        return "Sample advertiser";
    }

    @Override
    public String b() {
        return "Free";
    }

    @Override
    public Double c() {
        return 4.0;
    }

    @Override
    public String d() {
        return "App store";
    }

    @Override
    public r e() {
        return videoController;
    }
}
