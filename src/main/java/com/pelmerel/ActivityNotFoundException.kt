/*
 * Exception whose message is a fixed code and whose cause carries a readable description.
 */
package com.pelmerel

class ActivityNotFoundException : Exception("activity_not_found", Throwable("Activity was not found"))
