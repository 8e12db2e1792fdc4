/*
 * Keeps photos for upload in the folder Constant.imageSavaPath. checkDir makes a folder, and
 * amendRotatePhoto decodes a photo and turns it upright from its EXIF tag. saveBitmapFile writes a
 * bitmap there as JPEG, and deleteFolderFile empties the folder afterwards. Failures are logged
 * through UiUtils rather than thrown.
 */
package com.lanretor.userclient.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import com.lanretor.userclient.application.Constant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The photo folder: photos are turned upright and saved there before they are uploaded.
 */
public class FileUtil {
    public static void deleteFolderFile() {
        // listFiles gives null when the folder is missing or unreadable, which the next line
        // treats as nothing to delete; subfolders are left in place.
        File[] files = new File(Constant.imageSavaPath).listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.isFile()) file.delete();
        }
    }

    public static void checkDir(String path) {
        // Creates missing parent folders too; the result is ignored, so a folder that already
        // exists is not an error.
        new File(path).mkdirs();
    }

    /**
     * The photo at path, turned as its EXIF orientation says.
     */
    public static Bitmap amendRotatePhoto(String path, Context context) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        int degree = 0;
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) degree = 90;
            else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) degree = 180;
            else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) degree = 270;
        } catch (IOException e) {
            UiUtils.log("读取照片方向失败 " + e);
        }
        // A photo that failed to decode comes back null. One with no rotation tag, or whose tag
        // could not be read, comes back unrotated.
        if (bitmap == null || degree == 0) return bitmap;
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // Filtering smooths the turned pixels; a 90 or 270 degree turn swaps width and height, so
        // a 4000x3000 photo becomes 3000x4000.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static File saveBitmapFile(Bitmap bitmap, String path) {
        File file = new File(path);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 90; compress returning false is turned into an exception so that the
            // same cleanup runs.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new IOException("compress failed");
            }
        } catch (IOException e) {
            UiUtils.log("保存图片失败 " + e);
            // The stream is already closed here by try-with-resources, so the partial file can be
            // removed; the File is still returned, so callers must check that it exists.
            file.delete();
        }
        return file;
    }

    public static Bitmap getLoacalBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }
}
