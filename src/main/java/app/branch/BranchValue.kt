package app.branch

/**
 * EmptyValue and NullValue hold the same value, so only their type tells them apart.
 */
sealed class BranchValue(open val value: String) {
    object EmptyValue : BranchValue("")
    object NullValue : BranchValue("")
    data class BranchLink(override val value: String, val originalValue: String) : BranchValue(value)
    data class NormalValue(override val value: String) : BranchValue(value)
}
