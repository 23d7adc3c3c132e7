package com.jaltelin.pccorner;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import api.WebAddressInterceptor;

import com.jaltelin.pccorner.presentation.base.GamesActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import webstandin.WebStandIn;

/**
 * The README's start command (mvn -B -o test -Dtest=StartApp): starts the app as a user starts it,
 * its launcher activity under its application class in Robolectric, with the stand-in web server
 * on this machine, and saves a picture of the screen to target/pccorner-start.png (or to the file
 * the system property pccorner.picture names).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        WebStandIn web = WebStandIn.start();
        System.setProperty(WebAddressInterceptor.PROPERTY, web.baseUrl());
        try {
            ActivityController<GamesActivity> controller = Robolectric.buildActivity(GamesActivity.class).setup();
            // The screen fills from web calls answered on other threads: give them five seconds.
            for (int i = 0; i < 50; i++) {
                Thread.sleep(100);
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            View screen = controller.get().getWindow().getDecorView();
            Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(picture));
            File file = new File(System.getProperty("pccorner.picture", "target/pccorner-start.png"));
            try (FileOutputStream out = new FileOutputStream(file)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("PC Corner started; the picture of its screen: " + file.getAbsolutePath());
        } finally {
            System.clearProperty(WebAddressInterceptor.PROPERTY);
            web.stop();
        }
    }
}
