/*
 * fromCode turns a stored integer code into a host type, and null or unmatched codes give UNKNOWN.
 */
package app.buildhost

enum class HostType(val code: Int) {
    PROD(0),
    STAGING(1),
    LOCALHOST(2),
    UNKNOWN(-1);

    companion object {
        fun fromCode(code: Int?): HostType {
            return entries.find { it.code == code } ?: UNKNOWN
        }
    }
}
