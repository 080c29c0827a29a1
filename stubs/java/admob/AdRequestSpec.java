package admob;

import common.RequestBuilder;

/** Stand-in for the mobile ads SDK (not served here): an ad request. */
public final class AdRequestSpec {
    public final RequestBuilder builder;

    public AdRequestSpec(RequestBuilder builder) {
        this.builder = builder;
    }
}
