package starter

/** What a ViewContainer starts; its callers need no members of it. */
interface Starter
