package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/**
 * Stand-in for a ShareSDK platform (see {@link ShareSDK}): share() takes the parameters and
 * reports completion, with what was shared, to the listener on the main thread.
 */
public class Platform {
    public static final int SHARE_IMAGE = 2;
    private final String name;
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * Nothing is sent to any platform here: share only calls back the listener on a later
     * main-looper turn, with an error if no parameter was set.
     */
    public void share(final ShareParams params) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                if (params.values.isEmpty()) {
                    listener.onError(Platform.this, 9, new IllegalArgumentException("nothing to share"));
                } else {
                    HashMap<String, Object> result = new HashMap<>(params.values);
                    result.put("platform", name);
                    listener.onComplete(Platform.this, 9, result);
                }
            }
        });
    }

    /** What one share carries. */
    public static class ShareParams {
        final HashMap<String, Object> values = new HashMap<>();

        public void setShareType(int type) {
            values.put("shareType", type);
        }

        public void setImageUrl(String url) {
            values.put("imageUrl", url);
        }

        public void setImageData(Bitmap bitmap) {
            values.put("imageData", bitmap);
        }

        public void setTitle(String title) {
            values.put("title", title);
        }

        public void setText(String text) {
            values.put("text", text);
        }

        public void setUrl(String url) {
            values.put("url", url);
        }

        public void setWxUserName(String userName) {
            values.put("wxUserName", userName);
        }

        public void setWxPath(String path) {
            values.put("wxPath", path);
        }
    }
}
