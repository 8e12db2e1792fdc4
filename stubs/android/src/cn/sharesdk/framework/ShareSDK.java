package cn.sharesdk.framework;

/**
 * Stand-in for the ShareSDK share service, which can't be had here: hands out a platform by name
 * that takes a share and reports it to its listener. Nothing leaves the device.
 */
public class ShareSDK {
    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
