/*
 * Five offer categories, with entries caching values() as a Kotlin EnumEntries list.
 */
package app.graphql.schema;

public enum OfferCategory {
    NONE,

    REWARDS,

    BECOME_MEMBER,

    TRY_FREE_TRIAL,

    START_FREE_TRIAL;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
