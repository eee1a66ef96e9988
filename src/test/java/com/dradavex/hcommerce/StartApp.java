package com.dradavex.hcommerce;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): runs MainActivity under Robolectric against the backend stand-in,
 * prints the texts on screen and saves a screenshot to target/screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppHost {

    @Test
    public void run() throws IOException {
        MainActivity activity = start().get();
        idle(3000);
        View screen = activity.getWindow().getDecorView();
        // The side menu lies under the main container, which covers it until the menu opens.
        System.out.println("Screen: " + visibleTexts(activity.findViewById(R.id.rl_main_container)));
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
