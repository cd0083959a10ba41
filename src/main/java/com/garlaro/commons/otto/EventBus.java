/*
 * Holds one process-wide Otto bus behind static methods, so callers never pass a bus around.
 * Subscribers always run on the main thread: posts made there are delivered at once, and posts
 * from other threads are queued to it.
 */
package com.garlaro.commons.otto;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

/**
 * The app's event bus. Register, unregister and post from any thread; subscribers are always
 * called on the main thread.
 */
public final class EventBus {

    /**
     * Created once, when the class loads; ui(), register() and unregister() all act on this same
     * instance.
     */
    private static final Bus UI = new MainThreadBus();

    private EventBus() {
    }

    public static Bus ui() {
        return UI;
    }

    public static void register(Object object) {
        UI.register(object);
    }

    public static void unregister(Object object) {
        UI.unregister(object);
    }

    private static class MainThreadBus extends Bus {

        MainThreadBus() {
            // ThreadEnforcer.ANY drops Otto's thread check, so register, unregister and post may
            // be called from any thread.
            super(ThreadEnforcer.ANY);
        }

        @Override
        public void post(final Object event) {
            // On the main thread, delivery is synchronous and finishes before post returns.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                super.post(event);
            } else {
                // From any other thread, post returns at once and subscribers run later on the
                // main looper, so the caller cannot rely on them having run.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        MainThreadBus.super.post(event);
                    }
                });
            }
        }
    }
}
