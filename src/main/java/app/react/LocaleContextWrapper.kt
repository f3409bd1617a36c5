/*
 * Gives Android a context whose resources resolve in es-MX for Latin American Spanish users, or in
 * es-ES for users whose language is es, ca, gl or eu. Any other user gets the original context.
 * wrap picks the locale, and createLocalizedWrapper builds a configuration context from it.
 */
package app.react

import android.content.Context
import android.content.ContextWrapper
import android.os.LocaleList
import java.util.Locale

class LocaleContextWrapper(base : Context) : ContextWrapper(base) {
  companion object {
    fun wrap(context: Context): Context {
      val localeMatcher = LocaleMatcher(context)

      // Order matters here. A tag such as es-AR also has the language es, so checking regional
      // languages first would send it to es-ES.
      return when {
        localeMatcher.isSpanishLatamLocale()             -> createLocalizedWrapper(context, Locale("es", "MX"))
        localeMatcher.isRegionalLanguage()               -> createLocalizedWrapper(context, Locale("es", "ES"))
        else -> context
      }
    }

    private fun createLocalizedWrapper(context: Context, locale: Locale): ContextWrapper {
      val config = context.resources.configuration // android.content.res.Configuration
      val localeList = LocaleList(locale)

      // This also replaces the process-wide default locale list, not just this context's.
      LocaleList.setDefault(localeList)
      config.setLocales(localeList)

      val wrappedContext = context.createConfigurationContext(config)
      return LocaleContextWrapper(wrappedContext)
    }
  }
}
