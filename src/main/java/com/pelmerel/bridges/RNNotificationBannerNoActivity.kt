/*
 * show and dismiss reject with this when the context has no current activity.
 */
package com.pelmerel.bridges

class RNNotificationBannerNoActivity : Exception("Activity was not defined!")
