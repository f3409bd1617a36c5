package app.content

/** An action that a dev-menu module row hands to its content item ([ContentItem.bind]). */
interface ModuleAction
