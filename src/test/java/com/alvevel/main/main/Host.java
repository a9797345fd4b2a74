package com.alvevel.main.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.alvevel.main.myservice.PostionService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** The backend stand-in, reached through the proxy setting, and the location service bound as on a phone. */
final class Host {
    static BackendServer start() {
        BackendServer server = BackendServer.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "" + server.port());
        // Robolectric creates no service on bindService: answer it with the real PostionService's binder.
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, PostionService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PostionService.class),
                Robolectric.buildService(PostionService.class, intent).create().get().onBind(intent));
        return server;
    }

    /** Runs the main looper until done holds (replies come on other threads), at most about 5 s. */
    static boolean idle(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }
}
