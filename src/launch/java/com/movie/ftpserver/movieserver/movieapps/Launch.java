/*
 * Sets up MainActivity, drains the main looper once, then prints the toolbar and the replaceFragID
 * container as trees through the recursive print: one line per visible view, with each level
 * indented two more spaces.
 */
package com.movie.ftpserver.movieserver.movieapps;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, its host here, with the stand-in database in stubs/, lets its
 * main looper run, and prints what the screen shows. Not a test: run it with tools/test.sh -Dtest=Launch.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs only tasks that are already due, so work posted with a delay is not in the
        // printout.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + activity.getString(R.string.app_name) + " ==");
        print(activity.findViewById(R.id.toolbar), "");
        print(activity.findViewById(R.id.replaceFragID), "");
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // TextViews and their subclasses add their quoted text, so one showing /5 prints its class
        // name and then "/5".
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
