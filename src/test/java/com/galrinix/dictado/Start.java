/*
 * Runs one Robolectric test from a plain main method: main hands Screen to JUnitCore, prints any
 * failure traces to standard error and exits with 0 on success or 1 otherwise.
 */
package com.galrinix.dictado;

import android.widget.Button;
import android.widget.LinearLayout;

import com.galrinix.dictado.Activities.Principal;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app's launcher screen, Principal, under Robolectric and prints what it shows.
 */
public class Start {

    public static void main(String[] args) {
        // Set before the runner starts; false makes Robolectric instrument the Android classes at
        // run time instead of loading pre-instrumented jars.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(Screen.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Screen {
        @Test
        public void show() {
            Principal principal = Robolectric.buildActivity(Principal.class).setup().get();
            System.out.println(principal.getSupportActionBar().getTitle());
            // The buttons are found through the parent of btnAjustes, and every child of that
            // layout is cast to Button.
            LinearLayout buttons = (LinearLayout) principal.findViewById(R.id.btnAjustes).getParent();
            for (int i = 0; i < buttons.getChildCount(); i++) {
                System.out.println("[" + ((Button) buttons.getChildAt(i)).getText() + "]");
            }
        }
    }
}
