package common;

/** Stand-in for the mobile ads SDK (not served here): builds an ad request of the given kind. */
public final class RequestBuilder {
    public final int kind;

    public RequestBuilder(int kind) {
        this.kind = kind;
    }
}
