/* Stand-in for Toaster (com.hjq.toast, not served): shows the text as a short Android Toast. */
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class Toaster {

    private Toaster() {
    }

    /**
     * Callable from any thread; the toast is shown on the main thread. Empty text shows nothing.
     */
    public static void show(CharSequence text) {
        if (text == null || text.length() == 0) {
            return;
        }
        Application application = currentApplication();
        if (application == null) {
            return;
        }
        Runnable show = () -> Toast.makeText(application, text, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }

    /**
     * The library takes its context from Toaster.init(Application); the app never calls init, so
     * the running application is looked up instead.
     */
    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
