// Stand-in for Matisse (com.zhihu.matisse, served by no registry here): the images of the app's pictures folder, newest first; a tap returns that image's Uri under "extra_result_selection". No camera here: the 拍照 tile (android:id/button1) saves a drawn PNG there and returns it.
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zhihu.matisse.Matisse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class MatisseActivity extends Activity {
    private File folder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Matisse spec = Matisse.spec;
        setTheme(spec.theme);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(spec.orientation);
        // Images come only from this app's own pictures folder here, whereas Matisse lists the
        // device's albums through MediaStore.
        folder = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File[] images = folder.listFiles(file -> spec.mimeTypes.stream().anyMatch(type -> type.accepts(file.getName())));
        Arrays.sort(images, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        GridLayout grid = new GridLayout(this);
        grid.setColumnCount(3);
        grid.setBackgroundColor(Color.WHITE);
        int size = getResources().getDisplayMetrics().widthPixels / 3;
        if (spec.capture) {
            TextView capture = new TextView(this);
            capture.setId(android.R.id.button1);
            capture.setText("拍照");
            capture.setGravity(android.view.Gravity.CENTER);
            capture.setOnClickListener(v -> capture());
            grid.addView(capture, tile(size));
        }
        for (File image : images) {
            ImageView view = new ImageView(this);
            view.setId(android.R.id.icon);
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            spec.imageEngine.loadThumbnail(this, (int) (size * spec.thumbnailScale), null, view, Uri.fromFile(image));
            view.setOnClickListener(v -> pick(image));
            grid.addView(view, tile(size));
        }
        ScrollView root = new ScrollView(this);
        root.addView(grid);
        setContentView(root);
    }

    private static GridLayout.LayoutParams tile(int size) {
        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        params.width = size;
        params.height = size;
        return params;
    }

    private void capture() {
        long now = System.currentTimeMillis();
        Bitmap photo = Bitmap.createBitmap(640, 640, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        canvas.drawColor(Color.HSVToColor(new float[]{now / 1000 % 360, 0.5f, 0.9f}));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(320, 320, 160, paint);
        File file = new File(folder, "IMG_" + now + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return;
        }
        pick(file);
    }

    private void pick(File image) {
        ArrayList<Uri> selection = new ArrayList<>();
        // A file Uri here, whereas Matisse returns content Uris from MediaStore under this extra.
        selection.add(Uri.fromFile(image));
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_selection", selection));
        finish();
    }
}
