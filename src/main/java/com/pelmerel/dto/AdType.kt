/*
 * Maps the single podcast ad kind to its wire string and back, and fails on any other string.
 */
package com.pelmerel.dto

enum class AdType(public val `value`: String) {
    PODCAST(value = "podcast");

    companion object AdTypeFactory {
        fun fromValue(`value`: String): AdType = when {
            `value` == "podcast" -> AdType.PODCAST
            else -> error("Unknown AdType $value")
        }
    }
}
