package com.google.zxing.client.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

/**
 * Stand-in for the scanner screen, whose camera can't be had here: it decodes, with zxing, the
 * image file named by the setting scan.image as the camera's picture, and returns its text as
 * CaptureIsbn; with no image, or none readable, the scan is cancelled.
 */
public class CaptureActivity2 extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bitmap picture = BitmapFactory.decodeFile(System.getProperty("scan.image", ""));
        if (picture != null) {
            int[] pixels = new int[picture.getWidth() * picture.getHeight()];
            picture.getPixels(pixels, 0, picture.getWidth(), 0, 0, picture.getWidth(), picture.getHeight());
            try {
                String text = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                        new RGBLuminanceSource(picture.getWidth(), picture.getHeight(), pixels)))).getText();
                setResult(RESULT_OK, new Intent().putExtra("CaptureIsbn", text));
            } catch (NotFoundException e) {
                setResult(RESULT_CANCELED);
            }
        }
        finish();
    }
}
