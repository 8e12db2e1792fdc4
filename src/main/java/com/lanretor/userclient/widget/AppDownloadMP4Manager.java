package com.lanretor.userclient.widget;

/**
 * Kept for the main screen's field; the launch video is fetched by DownLodeUtils.
 */
public class AppDownloadMP4Manager {
}
