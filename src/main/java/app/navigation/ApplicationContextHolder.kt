/*
 * Holds the application Context passed in at construction.
 */
package app.navigation

import android.content.Context

class ApplicationContextHolder(val applicationContext: Context)
