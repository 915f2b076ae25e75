/*
 * Wraps single calls into Android framework APIs behind static methods. Each one builds a
 * package-manager flags object, reads a typed extra, blocks on a fence, or sets one option on an
 * image reader builder, surface builder, view or back dispatcher. The methods share no state and
 * can be called in any order.
 */
package compat;

import android.app.Notification;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.hardware.SyncFence;
import android.media.ImageReader;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.SurfaceControl;
import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.ArrayList;

public abstract class ApiCompat {

    /**
     * GET_META_DATA asks the package manager to fill in the meta-data bundle of the returned
     * application info.
     */
    public static PackageManager.ApplicationInfoFlags applicationInfoFlags() {
        return PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA);
    }

    public static PackageManager.PackageInfoFlags packageInfoFlags() {
        // Builds the flags object straight from a raw bit value instead of named constants.
        return PackageManager.PackageInfoFlags.of(4096L);
    }

    public static PackageManager.ResolveInfoFlags resolveInfoFlags() {
        // A value of 0 requests no optional resolve flags.
        return PackageManager.ResolveInfoFlags.of(0L);
    }

    public static ImageReader.Builder newImageReaderBuilder(int width, int height) {
        return new ImageReader.Builder(width, height);
    }

    /**
     * The typed overload returns null when the extra is missing or is not a Notification.
     */
    public static Object getNotificationExtra(Intent intent) {
        return intent.getParcelableExtra("notification", Notification.class);
    }

    /**
     * Returns null when the bundle has no list under that key; the result is a raw ArrayList.
     */
    public static ArrayList getSelectedItems(Bundle results) {
        return results.getParcelableArrayList("selectedItems", Parcelable.class);
    }

    public static void noOp() {}

    /**
     * Blocks the calling thread with no timeout until the fence signals.
     */
    public static void awaitFence(SyncFence fence) {
        fence.awaitForever();
    }

    public static void limitMaxImages(ImageReader.Builder builder) {
        // Caps the number of images that can be acquired from the reader at the same time at 6.
        builder.setMaxImages(6);
    }

    public static void hideSurface(SurfaceControl.Builder builder) {
        // Surfaces built from this builder start out hidden.
        builder.setHidden(true);
    }

    public static void disableAutoHandwriting(View view) {
        view.setAutoHandwritingEnabled(false);
    }

    public static void registerBackCallback(
        OnBackInvokedDispatcher dispatcher,
        OnBackInvokedCallback callback)
    {
        // Uses the default priority, so callbacks registered at overlay priority are offered back
        // events first.
        dispatcher.registerOnBackInvokedCallback(
            OnBackInvokedDispatcher.PRIORITY_DEFAULT,
            callback);
    }

    public static void setPrivateImageFormat(ImageReader.Builder builder) {
        // PRIVATE gives an opaque buffer layout that the CPU cannot read directly.
        builder.setImageFormat(ImageFormat.PRIVATE);
    }

    public static void setReaderUsage(ImageReader.Builder builder) {
        builder.setUsage(256L);
    }
}
