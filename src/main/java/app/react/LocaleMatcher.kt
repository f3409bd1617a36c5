package app.react

import android.content.Context
import java.util.Locale

class LocaleMatcher(private val context: Context) {

  // Latin American Spanish language tags
  private val spanishLocaleTags = arrayOf("es-MX", "es-AR", "es-BO", "es-CL", "es-CO", "es-CR", "es-DO", "es-EC", "es-GT", "es-HN", "es-NI", "es-PA", "es-PE", "es-PY", "es-SV", "es-UY", "es-VE", "es-419")

  private val regionalLanguages = listOf("es", "ca", "gl", "eu")

  // lowercase country / region codes
  private val countryCodes =  arrayOf("dk", "se", "is", "de", "at", "ch", "es", "mx", "ar", "bo", "cl", "co", "cr", "do", "ec", "gt", "hn", "ni", "pa", "pe", "py", "sv", "uy", "ve", "419", "nl", "fi", "no")

  private val supportedLanguages = arrayOf("en", "da", "de", "es", "nb", "nl", "fi")


  // get the country codes sorted in order of user preference
  private fun getCountryCodes(): List<String> {
    val codes = mutableListOf<String>()

    context.resources.configuration.locales.let {
      for (index in 0 until it.size()) {
        codes.add(context.resources.configuration.locales[index].country.lowercase(Locale.ROOT))
      }
    }

    return codes
  }

  // get the best locale for the user's preferred language match
  private fun findBestLocale(supportedLanguageTags: Array<String>): Locale {
    val locales = context.resources.configuration.locales
    // When no supported language is among the user's locales, falls back to the first one as is.
    return locales.getFirstMatch(supportedLanguageTags) ?: locales.get(0)
  }

  // get most preferred by user
  fun getPreferredCountry(): String {
    val codes = getCountryCodes()
    // Takes the first preferred country found in countryCodes. Otherwise it returns the top
    // preference, even when that country is not listed.
    return codes.firstOrNull { code ->
      countryCodes.contains(code)
    } ?: codes.first()
  }

  // get most preferred by user
  fun getLanguageTag(): String {
    return findBestLocale(supportedLanguages).toLanguageTag()
  }

  fun isSpanishLatamLocale(): Boolean {
    // This is an exact tag comparison, so a tag that carries a script or extension, such as
    // "es-Latn-MX", is not matched.
    return spanishLocaleTags.contains(getLanguageTag())
  }

  // returns true for es, ca, gl, eu (Spanish, Catalá, Galego, Euskara)
  fun isRegionalLanguage(): Boolean {
    val localeTag = getLanguageTag()
    // Only the language subtag counts, so "es-MX" is true here too.
    val language = localeTag.split("-").first()
    return regionalLanguages.contains(language)
  }
}
