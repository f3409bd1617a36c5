package app.content

<<<<<<< HEAD
/** An action that a developer menu row hands to its module. */
=======
/** An action that a dev-menu module row hands to its content item ([ContentItem.bind]). */
>>>>>>> main
interface ModuleAction
