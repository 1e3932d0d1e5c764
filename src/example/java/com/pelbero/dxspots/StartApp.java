package com.pelbero.dxspots;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbero.dxspots.views.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The README's start: runs the app in its host, Robolectric, against the stand-in API server,
 * prints the spot rows it shows and writes a picture of the screen to target/screen.png.
 * Not one of the tests: run it with mvn test -Dtest=StartApp.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        System.out.println("Stand-in API server: " + server.apiUrl());
        MainActivity activity = startSignedIn();
        RecyclerView list = activity.findViewById(R.id.spotRecyclerView);
        waitFor(() -> list.getChildCount() > 0);
        Thread.sleep(1000);
        waitFor(() -> true);

        System.out.println("Signed in; the spot list shows:");
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            StringBuilder line = new StringBuilder();
            for (int j = 0; j < row.getChildCount(); j++) {
                if (row.getChildAt(j) instanceof TextView) {
                    line.append(((TextView) row.getChildAt(j)).getText()).append(" | ");
                }
            }
            System.out.println("  " + line);
        }

        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to target/screen.png");
    }
}
