// Stand-in for uCrop (com.yalantis:ucrop 2.2.0 on Central is built on the pre-AndroidX support library, which this build lacks): shows the source cut to the centred aspect-ratio frame within the max size; 完成 (android:id/button1) writes it as JPEG to the destination and returns RESULT_OK.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        Uri source = request.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = request.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        Bitmap bitmap = null;
        try (InputStream in = "file".equals(source.getScheme()) ? new FileInputStream(new File(source.getPath())) : getContentResolver().openInputStream(source)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException ignored) {
        }
        if (bitmap == null) {
            // Returns RESULT_ERROR with no Intent, whereas the real activity attaches the
            // Throwable under uCrop's error extra.
            setResult(UCrop.RESULT_ERROR);
            finish();
            return;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float aspectX = request.getFloatExtra(UCrop.EXTRA_ASPECT_X, 0);
        float aspectY = request.getFloatExtra(UCrop.EXTRA_ASPECT_Y, 0);
        if (aspectX > 0 && aspectY > 0) {
            if (width * aspectY > height * aspectX) width = Math.round(height * aspectX / aspectY);
            else height = Math.round(width * aspectY / aspectX);
        }
        int maxWidth = request.getIntExtra(UCrop.EXTRA_MAX_X, 0);
        int maxHeight = request.getIntExtra(UCrop.EXTRA_MAX_Y, 0);
        float scale = 1;
        if (maxWidth > 0) scale = Math.min(scale, maxWidth / (float) width);
        if (maxHeight > 0) scale = Math.min(scale, maxHeight / (float) height);
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2, width, height, matrix, true);

        ImageView preview = new ImageView(this);
        preview.setImageBitmap(cropped);
        Button done = new Button(this);
        done.setId(android.R.id.button1);
        done.setText("完成");
        done.setOnClickListener(v -> {
            try (OutputStream out = "file".equals(output.getScheme()) ? new FileOutputStream(new File(output.getPath())) : getContentResolver().openOutputStream(output)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
                // Only the output Uri is returned, whereas the real activity also reports the
                // crop's aspect ratio, size and offsets.
                setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
            } catch (IOException e) {
                // As above, there is no error extra, so the caller gets no Throwable to read.
                setResult(UCrop.RESULT_ERROR);
            }
            finish();
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(preview, new LinearLayout.LayoutParams(-1, 0, 1));
        root.addView(done);
        setContentView(root);
    }
}
