/*
 * A builder. Create it with an Activity, a Fragment or a Context, collect extras, flags and a
 * request code, then call startActivity or startFragment. Both of these end in start, which copies
 * the collected extras and flags onto the intent and chooses the platform call from the source's
 * type and the request code. Any other kind of source fails with ClassCastException once a context
 * is needed.
 */
package com.welsalia.base.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts a screen from an Activity, a Fragment or any Context: an activity class, or a fragment
 * class shown by {@link FragmentHostActivity}. With a request code the result comes back to the
 * activity or fragment that started it.
 */
public class IntentStarter {
    private final Object source;
    private final Bundle extras = new Bundle();
    /**
     * -1 means no result is wanted. start treats every negative code that way, so 0 and above ask
     * for a result.
     */
    private int requestCode = -1;
    private int flags;

    private IntentStarter(Object source) {
        this.source = source;
    }

    public static IntentStarter create(Object source) {
        return new IntentStarter(source);
    }

    public IntentStarter requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public IntentStarter withData(String key, Object value) {
        // The order of the checks decides the type: an object that is both Parcelable and
        // Serializable is stored as Parcelable.
        if (value instanceof Parcelable) {
            extras.putParcelable(key, (Parcelable) value);
        } else if (value instanceof List) {
            // Any List is copied into an ArrayList, which is Serializable whatever the source
            // list's class is. Its elements must be Serializable for the bundle to be written.
            extras.putSerializable(key, new ArrayList<>((List<?>) value));
        } else if (value instanceof Serializable) {
            extras.putSerializable(key, (Serializable) value);
        } else {
            // Anything else is stored as its toString(), and null is stored as a null String under
            // the key.
            extras.putString(key, value == null ? null : value.toString());
        }
        return this;
    }

    public IntentStarter addFlags(int flags) {
        // Adds to the flags collected so far, whereas withFlags below replaces them all.
        this.flags |= flags;
        return this;
    }

    public IntentStarter withFlags(int flags) {
        this.flags = flags;
        return this;
    }

    private Context context() {
        if (source instanceof Fragment) {
            // requireContext throws IllegalStateException when the fragment isn't attached.
            return ((Fragment) source).requireContext();
        }
        return (Context) source;
    }

    public void startActivity(Class<? extends Activity> activityClass) {
        start(new Intent(context(), activityClass));
    }

    public void startFragment(Class<? extends Fragment> fragmentClass) {
        Intent intent = new Intent(context(), FragmentHostActivity.class);
        intent.putExtra(FragmentHostActivity.EXTRA_FRAGMENT, fragmentClass.getName());
        start(intent);
    }

    private void start(Intent intent) {
        // The collected extras go in last, so one with the same key as an extra the start method
        // put, such as the fragment class name, overwrites it.
        intent.putExtras(extras);
        intent.addFlags(flags);
        if (source instanceof Fragment) {
            Fragment fragment = (Fragment) source;
            // Starting through the fragment delivers the result to the fragment's own
            // onActivityResult.
            if (requestCode >= 0) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                fragment.startActivity(intent);
            }
        } else if (source instanceof Activity && requestCode >= 0) {
            ((Activity) source).startActivityForResult(intent, requestCode);
        } else {
            // This path is reached by an Activity without a request code and by any other Context.
            // From a non-Activity context the platform requires FLAG_ACTIVITY_NEW_TASK among the
            // flags.
            context().startActivity(intent);
        }
    }
}
