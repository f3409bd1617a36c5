/*
 * Error with a fixed message for a modal activity that is missing or has no
 * supportFragmentManager.
 */
package com.pelmerel.services

class RNNativeNavigationModalActivityException :
    Exception(
        "Modal activity is null or do not have supportFragmentManager!",
    )
