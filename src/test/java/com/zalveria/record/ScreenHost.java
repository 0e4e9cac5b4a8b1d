/*
 * host() asks IntentStarter to open a fragment page from the application, takes the intent
 * Robolectric recorded instead of launching, and passes it to show(). show() builds the host
 * activity and drains the main looper so work the page posts while starting has run before it is
 * returned. forgetViewModelFactory clears a process-wide cached factory so the next lookup builds
 * one for the current Application.
 */
package com.zalveria.record;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.welsalia.base.util.FragmentHostActivity;
import com.welsalia.base.util.IntentStarter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Shows a fragment page the way the app does: IntentStarter's host activity. */
public final class ScreenHost {
    private ScreenHost() {
    }

    public static Activity host(Class<? extends Fragment> fragment) {
        Application app = RuntimeEnvironment.getApplication();
        // An application context can only start an activity with FLAG_ACTIVITY_NEW_TASK.
        IntentStarter.create(app).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).startFragment(fragment);
        // Robolectric only records started activities, so the recorded intent is built into an
        // activity here.
        return show(shadowOf(app).getNextStartedActivity());
    }

    /**
     * lifecycle-extensions' ViewModelProviders keeps the first Application's view-model factory for
     * the process; each test has an Application of its own.
     */
    public static void forgetViewModelFactory() throws ReflectiveOperationException {
        java.lang.reflect.Field instance = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        // Setting the static field to null makes the next factory lookup create a new instance
        // tied to this test's Application.
        instance.set(null, null);
    }

    /** Shows the fragment host that an intent of IntentStarter's names. */
    public static Activity show(Intent intent) {
        Activity activity = Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get();
        // Runs everything queued on the main looper so posted setup work has finished before
        // callers read views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
