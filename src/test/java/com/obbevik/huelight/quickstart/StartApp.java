/*
 * Starts the app, then shows each pager page in turn. For each page it prints a heading from PAGES
 * followed by that page's contents, found by walking its view tree.
 */
package com.obbevik.huelight.quickstart;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The README's start: the Android host's part alone. Launches Main2Activity on the stand-in bridge
 * and prints what a person sees on each page, a line for each list row.
 * Run it with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /**
     * The titles are in pager order, so index i names page i.
     */
    private static final String[] PAGES = {"Lights", "Groups", "Schedules"};

    @Rule
    public final App app = new App();

    @Test
    public void start() {
        app.start();
        for (int i = 0; i < PAGES.length; i++) {
            System.out.println("== " + PAGES[i]);
            print(app.page(i));
        }
    }

    private static void print(View view) {
        // ListView is tested before ViewGroup, which it extends, so each row prints as one line
        // instead of being walked as plain views.
        if (view instanceof ListView) {
            ListView list = (ListView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                List<String> texts = new ArrayList<>();
                collect(list.getChildAt(i), texts);
                // A row whose views hold A and B prints as two spaces followed by A | B.
                System.out.println("  " + String.join(" | ", texts));
            }
        } else if (view instanceof TextView) {
            // A lone TextView prints in brackets; buttons land here too, since they extend
            // TextView.
            System.out.println("[" + ((TextView) view).getText() + "]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * The walk is depth-first, so texts are joined in layout order. Views that are neither a
     * TextView nor a ViewGroup add nothing.
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
