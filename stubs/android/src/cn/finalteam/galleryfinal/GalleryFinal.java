package cn.finalteam.galleryfinal;

import android.os.Handler;
import android.os.Looper;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for GalleryFinal's camera, a device that can't be had here: "taking a photo" hands back
 * the image file named by the setting camera.photo, or fails when none is set.
 */
public class GalleryFinal {
    public interface OnHanlderResultCallback {
        void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList);

        void onHanlderFailure(int requestCode, String errorMsg);
    }

    public static void openCamera(final int requestCode, FunctionConfig config, final OnHanlderResultCallback callback) {
        final String path = System.getProperty("camera.photo", "");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (path.isEmpty() || !new File(path).isFile()) {
                    callback.onHanlderFailure(requestCode, "相机不可用");
                    return;
                }
                List<PhotoInfo> photos = new ArrayList<>();
                photos.add(new PhotoInfo(path));
                callback.onHanlderSuccess(requestCode, photos);
            }
        });
    }
}
