/*
 * Downloads the file at a URL into a fixed path on external storage on a background thread, and
 * reports whether that file is already there. Both dirlUser and downmap build the path from the
 * external storage root, the package name and type, then store it in fileName, which DOWNLOAD
 * later writes to. type 0 maps to a .user.jpg suffix and 2 to .user.mp4; any other value leaves
 * fileName as it was.
 */
package com.lanretor.userclient.utils;

import android.content.Context;
import android.os.Environment;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class DownLodeUtils {
    private Context context;
    private String path = "";
    private String fileName = "";
    private int type = 0;

    /**
     * paths is the URL DOWNLOAD fetches; only this constructor sets it.
     */
    public DownLodeUtils(Context context, String paths,int type) {
        this.context = context;
        this.path = paths;
        this.type = type;
    }

    public DownLodeUtils(Context context,int type) {
        this.context = context;
        this.type = type;
    }

    /**
     * Leaves context null, while dirlUser and downmap call context.getPackageName, so they need
     * one of the other constructors.
     */
    public DownLodeUtils() {
    }

    public String dirlUser() {
        String dirPath = Environment.getExternalStorageDirectory() + "/" + context.getPackageName();
        File file = new File(dirPath);
        if (!file.exists()) {
            // Callers get the same not-found text here and at the end, or the full file path when
            // the file exists.
            return "不存在";
        }
        if (type == 0){
            // The suffix is appended to the directory path string: with root /sdcard and package
            // com.a, the file is /sdcard/com.a.user.jpg, beside the directory rather than inside
            // it.
            fileName = dirPath + ".user.jpg";
        }else if (2 ==type){
            fileName = dirPath + ".user.mp4";
        }
        if (new File(fileName).exists()) {
            UiUtils.log("已存在");
            return fileName;
        }
        return "不存在";
    }

    public void downmap() {
        //文件目录
        String dirPath = Environment.getExternalStorageDirectory() + "/" + context.getPackageName();
        File file = new File(dirPath);
        if (!file.exists()) {
            // mkdir creates only the last path level and its result is not checked.
            file.mkdir();
        }
        // fileName is set here on the calling thread before the worker starts, so DOWNLOAD reads
        // the path chosen for this type.
        if (type == 0){
            fileName = dirPath + ".user.jpg";
        }else if (2 ==type){
            fileName = dirPath + ".user.mp4";
        }

        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                DOWNLOAD();
            }
        });
        // downmap returns at once; the thread is not joined and completion is only logged.
        t.start();
    }

    private void DOWNLOAD() {
        InputStream is = null;
        OutputStream os = null;
        try {
            URL url = new URL(path);
            // 下载函数
            URLConnection conn = url.openConnection();
            is = conn.getInputStream();
            byte[] buffer = new byte[1024];
            int len = 0;
            os = new FileOutputStream(fileName);
            // Copies in 1024-byte chunks until read returns -1 at end of stream.
            while ((len = is.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }
            os.close();
            is.close();
            UiUtils.log("下载完成了");
        } catch (Exception e) {
            // Failures are printed and dropped; a partly written file is removed so that dirlUser
            // does not report it as existing.
            e.printStackTrace();
            closeQuietly(os);
            closeQuietly(is);
            // os is non-null only once FileOutputStream has opened the target file.
            if (os != null) {
                new File(fileName).delete();
            }
        }
    }

    /**
     * Null-safe close used on the error path; an IOException from close is swallowed so the
     * exception already printed stays the only one reported.
     */
    private static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }
}
