/*
 * Keeps one shared instance that holds the actions waiting on a permission request.
 * requestParsManifestPermissionsIfNecessary runs the action at once when nothing is missing.
 * Otherwise it queues the action and asks the system for the missing permissions only.
 * notifyPermissionsChange then gives every queued action the verdict from the result arrays and
 * empties the queue.
 */
package com.lanretor.userclient.utils.runtimepermissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the permissions a screen lacks and tells its action the answer. The screen's
 * onRequestPermissionsResult hands the answer back through notifyPermissionsChange.
 */
public class PermissionsManager {
    private static final int REQUEST_CODE = 1;
    private static PermissionsManager instance;
    private final List<PermissionsResultAction> pendingActions = new ArrayList<>();

    public static synchronized PermissionsManager getInstance() {
        if (instance == null) instance = new PermissionsManager();
        return instance;
    }

    public synchronized void requestParsManifestPermissionsIfNecessary(Activity activity, String[] permissions, PermissionsResultAction action) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            // Runs synchronously on the caller's thread, and the action is not queued.
            action.onGranted();
            return;
        }
        pendingActions.add(action);
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
    }

    public synchronized void notifyPermissionsChange(String[] permissions, int[] results) {
        // Copied and cleared first, so an action that asks again from its callback lands in a
        // fresh queue instead of being cleared away or added while the loop reads the list.
        List<PermissionsResultAction> actions = new ArrayList<>(pendingActions);
        pendingActions.clear();
        // Every queued action gets the same verdict from this one result, whatever permissions it
        // asked for.
        for (PermissionsResultAction action : actions) {
            String denied = null;
            // The first permission not granted is reported; for granted, granted, denied, it is
            // the third.
            for (int i = 0; i < permissions.length && denied == null; i++) {
                if (results[i] != PackageManager.PERMISSION_GRANTED) denied = permissions[i];
            }
            // Empty arrays, which Android gives when the request is interrupted, call onDenied
            // with null.
            if (denied == null && permissions.length > 0) action.onGranted();
            else action.onDenied(denied);
        }
    }
}
