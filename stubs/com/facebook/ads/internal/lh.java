package com.facebook.ads.internal;

import java.lang.ref.WeakReference;

/** Stand-in for the Facebook Audience Network SDK's runnable that holds its owner weakly. */
public abstract class lh<T> implements Runnable {
    private final WeakReference<T> owner;

    public lh(T owner) {
        this.owner = new WeakReference<>(owner);
    }

    public T a() {
        return owner.get();
    }
}
