/*
 * The start: runs the program in Robolectric the way Android does (AppApplication from the
 * manifest, then the launcher SplashActivity), prints the screen it reaches and saves a screenshot
 * of it to target/start-screen.png. Run with: mvn -q test -Dtest=StartApp
 */
package com.ixvera;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvera.frame.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // setup() takes the splash through create, start and resume, and idling the main looper
        // then runs work the splash has posted, before its next activity is looked for.
        Activity screen = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        ShadowLooper.idleMainLooper();
        // Only the first started activity is followed. If the splash starts none, the shot shows
        // the splash itself.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next != null) {
            // The next screen is built from the class named in the intent, and receives that same
            // intent so its extras reach it.
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            ShadowLooper.idleMainLooper();
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = screen.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size. A width or height of 0 makes
        // createBitmap throw.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shot);
        root.draw(canvas);
        List<String> texts = new ArrayList<>();
        texts(root, texts);
        System.out.println("Screen: " + screen.getClass().getName());
        // A showing dialog is drawn over the screen, and the printed texts then come from the
        // dialog alone.
        if (dialog != null && dialog.isShowing()) {
            View top = dialog.getWindow().getDecorView();
            // The dialog is centred. For example, a 1080x1920 screen and a 900x600 dialog shift
            // the canvas by (90, 660).
            canvas.translate((root.getWidth() - top.getWidth()) / 2f, (root.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
            texts.clear();
            texts(top, texts);
            System.out.println("Dialog: " + dialog.getClass().getName());
        }
        System.out.println("Shows: " + String.join(" | ", texts));
        // The path is relative to the working directory, and the target directory must already
        // exist or the stream cannot open.
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Collects texts depth first, parents before children. A view that is not VISIBLE is skipped
     * together with its whole subtree, and empty texts are left out.
     */
    private static void texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
