/*
 * Queues an APK download with the system DownloadManager and listens for its completion broadcast
 * to start the package installer. downloadApk records the id of the queued download. The receiver
 * is live only between resume and onPause. resume must run before onPause, because unregistering a
 * receiver that is not registered throws IllegalArgumentException.
 */
package com.lanretor.userclient.widget;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;

/**
 * Downloads a new version of the app with the platform's download manager and, once it is done,
 * opens the installer.
 */
public class AppDownloadManager {
    private final Activity activity;
    private final DownloadManager downloadManager;
    private long downloadId = -1;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Completion broadcasts cover every download, so only the one queued last here goes
            // on.
            if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != downloadId) return;
            Uri apk = downloadManager.getUriForDownloadedFile(downloadId);
            // No URI means the download failed or is gone, and nothing is opened.
            if (apk == null) return;
            Intent install = new Intent(Intent.ACTION_VIEW);
            install.setDataAndType(apk, "application/vnd.android.package-archive");
            // NEW_TASK is set and read access is granted so that the installer can open the
            // downloaded file's content URI.
            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(install);
        }
    };

    public AppDownloadManager(Activity activity) {
        this.activity = activity;
        downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    public void downloadApk(String url, String title, String desc) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(title);
        request.setDescription(desc);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // Saved in the app's own external Downloads folder under a fixed name.
        request.setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_DOWNLOADS, "userclient.apk");
        request.setMimeType("application/vnd.android.package-archive");
        // A second call replaces the id, so only the latest download opens the installer.
        downloadId = downloadManager.enqueue(request);
    }

    public void resume() {
        // A download that finishes while the receiver is unregistered does not open the installer.
        activity.registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    public void onPause() {
        activity.unregisterReceiver(receiver);
    }
}
