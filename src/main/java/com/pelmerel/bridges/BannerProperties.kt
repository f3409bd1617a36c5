package com.pelmerel.bridges

/**
 * What JS passes to RNNotificationBanner.show: the banner height in SP and how many seconds it
 * stays before it closes itself.
 */
data class BannerProperties(
    val bannerHeight: Double,
    val duration: Double,
)
