/*
 * dismiss rejects with this when no banner is currently showing.
 */
package com.pelmerel.bridges

class RNNotificationBannerInvalidState : Exception("Invalid state!")
