package fenterix.android.common.flags;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

/**
 * Utilities for installed packages and the app store.
 */
public final class PackageUtils {
  /**
   * Detects whether a specified Android package name is installed on the device.
   */
  public static boolean isPackageInstalled(Context context, String myPackage) {
    PackageManager packageManager = context.getPackageManager();
    try {
      packageManager.getPackageInfo(myPackage, PackageManager.GET_ACTIVITIES);
      return true;
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    } catch (NullPointerException e) {
      return false;
    }
  }

  /**
   * Retrieves the application-specific meta-data (or Bundle) from the application Info in the
   * manifest, or {@code null} if it doesn't exist.
   */
  public static Bundle getAppMetaData(Context context) {
    try {
      PackageManager packageManager = context.getPackageManager();
      ApplicationInfo appInfo = packageManager.getApplicationInfo(context.getPackageName(),
          PackageManager.GET_META_DATA);
      return appInfo.metaData;
    } catch (PackageManager.NameNotFoundException e) {
      return null;
    } catch (NullPointerException e) {
      return null;
    }
  }
  
  /**
   * Opens the package in the store and returns {@code true} if the store package was found
   * installed.
   */
  public static boolean openInPlayStore(Context context, String packageName) {
    boolean isPlayInstalled = isPackageInstalled(context, "com.google.vending");
    context.startActivity(createPlayStoreIntent(context, packageName));
    return isPlayInstalled;
  }

  /**
   * Returns an intent which opens the application in Play. If Play is not installed,
   * the intent points to the store's web page instead.
   */
  public static Intent createPlayStoreIntent(Context context, String packageName) {
    boolean isPlayInstalled = isPackageInstalled(context, "com.google.vending");
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.setData(Uri.parse(isPlayInstalled
        ? "market://details?id=" + packageName
        : "http://play.google.com/store/apps/details?id=" + packageName));
    return intent;
  }

  /**
   * Launches the specified app if it is installed and has a launch intent.
   *
   * @return Always {@code false}.
   */
  public static boolean launchApp(Context context, String packageName) {
    if (isPackageInstalled(context, packageName)) {
      Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
      if (intent != null) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
      }
    }
    return false;
  }

}
