package com.pelmerel.app.core.billing

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import logging.Logger

/**
 * Utility for reading the Google Play Store application's version.
 * This Google Play Store "app version" can be different from the installed application version.
 */
object PlayStoreVersion {
  private const val STORE_PACKAGE_NAME = "com.android.vending"

  private fun getStorePackageInfo(context: Context): PackageInfo =
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        val packageInfoFlags = PackageManager.PackageInfoFlags.of(PackageManager.GET_META_DATA.toLong())
        context.packageManager.getPackageInfo(STORE_PACKAGE_NAME, packageInfoFlags)
      }
      else {
        context.packageManager.getPackageInfo(STORE_PACKAGE_NAME, PackageManager.GET_META_DATA)
      }

  /**
   * Returns the Google Play Store application version, or empty string if not found
   */
  fun getStoreVersionName(context: Context): String =
      try {
        val packageInfo = getStorePackageInfo(context)
        // Only NameNotFoundException is caught; a null versionName still throws
        // NullPointerException rather than returning an empty string.
        packageInfo.versionName!!
      }
      catch (e: PackageManager.NameNotFoundException) {
        Logger.tag("GoogleStoreManager").error(e.message, e)
        ""
      }
}
