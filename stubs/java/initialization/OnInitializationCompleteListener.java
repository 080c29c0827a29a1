package initialization;

/** Stand-in for the mobile ads SDK (not served here): told when initialization ends. */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitStatus status);
}
