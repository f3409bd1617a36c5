/*
 * Two singleton outcomes of profile setup: in progress or succeeded.
 */
package app.onboarding

sealed class SetupResult {
    object Loading : SetupResult()
    object Success : SetupResult()
}
