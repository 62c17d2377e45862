/*
 * Launches through AppTest.launch, so it uses the same launcher intent, lets half a second of
 * main-looper time pass, then prints from the window's decor view down.
 */
package com.quanetec.ka.lulo.game.guide.tips.trick;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app from its launcher, as the host does, and prints the text of each visible
 * TextView and Button. The plain test run skips it: run it with mvn -q test -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        View screen = AppTest.launch().getWindow().getDecorView();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        print(screen);
    }

    private static void print(View view) {
        // A view that is not VISIBLE hides its whole subtree, so returning here skips its children
        // too; only the view's own flag is read, not whether its parents show.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
