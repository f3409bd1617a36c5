/*
 * Package-private enum of five label-less states; entries holds values() as Kotlin EnumEntries.
 */
package com.pelmerel.bridges;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum PlaybackState {

    PLAY,
    PLAYING,
    LOADING,
    LOCKED,
    LISTENED;


    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());


}
