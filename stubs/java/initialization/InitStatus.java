package initialization;

/** Stand-in for the mobile ads SDK (not served here): the state after initialization. */
public final class InitStatus {
}
