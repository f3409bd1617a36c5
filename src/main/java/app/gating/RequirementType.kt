/*
 * The kinds of requirement a RequirementFactory builds a Requirement for.
 */
package app.gating

enum class RequirementType {
    AUTHENTICATION,
    FEATURE_TOGGLE,
}
