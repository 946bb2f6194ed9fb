// Stand-in for androidx.activity's edge-to-edge at API 26: the navigation bar's icons turn dark
// too, so it takes its scrim for the dark flag.
package androidx.activity;

public class EdgeToEdgeApi26 extends EdgeToEdgeApi21 {
    @Override
    protected boolean lightNavigationBar() {
        return true;
    }
}
