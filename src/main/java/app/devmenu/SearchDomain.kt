package app.devmenu

/**
 * Quick filters of the feature toggle list: each label is a word that the toggle ids of one area
 * contain.
 */
enum class SearchDomain(val label: String) {
    ANDROID("android"),
    NATIVE("native"),
    ONBOARDING("onboarding"),
    COMMUNITY("community"),
    LIBRARY("library"),
    MEMBERSHIP("membership"),
    DISCOVERY("discovery"),
}
