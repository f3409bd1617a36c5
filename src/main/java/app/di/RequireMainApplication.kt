package app.di

import android.content.Context
import com.pelmerel.MainApplication

/**
 * Returns the given context as [MainApplication]; throws if it is not one.
 */
fun requireMainApplication(applicationContext: Context): MainApplication {
  // After this check the context is smart-cast, so no explicit cast is needed on return.
  if (applicationContext !is MainApplication) {
    throw IllegalArgumentException("applicationContext is not MainApplication")
  }
  return applicationContext
}
