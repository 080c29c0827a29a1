package com.google.android.gms.internal.ads;

/** Stand-in for the mobile ads SDK (not served here): an ad error; c is its message. */
public class ic {
    public final String c;

    public ic(String message) {
        this.c = message;
    }
}
