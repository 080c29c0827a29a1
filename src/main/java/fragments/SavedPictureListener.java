package fragments;

/** The saved pictures list's listener: ButtonClickListener reads the fragment from it. */
public final class SavedPictureListener {
    public final BestOfMonthFragment fragment;

    public SavedPictureListener(BestOfMonthFragment fragment) {
        // This holds the fragment only and has no click method of its own.
        this.fragment = fragment;
    }
}
