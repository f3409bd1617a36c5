package app.content

/** An action that a developer menu row hands to its module. */
interface ModuleAction
