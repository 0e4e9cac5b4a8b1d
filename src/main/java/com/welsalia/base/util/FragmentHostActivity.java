/*
 * A one-screen host. It reads the fragment class name that IntentStarter put in the intent, builds
 * that fragment through the FragmentFactory and puts it in the window's content area.
 */
package com.welsalia.base.util;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/** Shows the fragment that {@link IntentStarter#startFragment} names, with the intent's extras as its arguments. */
public class FragmentHostActivity extends AppCompatActivity {
    static final String EXTRA_FRAGMENT = "intent_starter_fragment";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a recreation the FragmentManager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            Bundle args = getIntent().getExtras();
            Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), args.getString(EXTRA_FRAGMENT));
            // The whole extras bundle, class-name key included, becomes the fragment's arguments.
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, fragment)
                    .commit();
        }
    }
}
