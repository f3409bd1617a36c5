/*
 * Enum of three main tabs, each tied to a RouteName. A tab's route string is
 * getValue().getValue(), so SEARCH yields "Search".
 */
package app.di;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MainTab {
    HOME(RouteName.HOME),
    SEARCH(RouteName.SEARCH),
    DISCOVER(RouteName.DISCOVER);

    private static final EnumEntries<MainTab> entries = EnumEntriesKt.enumEntries(values());
    private final RouteName value;

    MainTab(RouteName routeName) {
        this.value = routeName;
    }

    public final RouteName getValue() {
        return this.value;
    }
}
