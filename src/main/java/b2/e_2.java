package b2;

import fragments.BestOfMonthFragment;

/** The saved pictures list's listener: ButtonClickListener reads the fragment (m) from it. */
public final class e_2 {
    public final BestOfMonthFragment m;

    public e_2(BestOfMonthFragment m) {
        this.m = m;
    }
}
