package app.stories.models

/** A video story (a podcast's trailer) as the stories screen's files name it. */
typealias ObtaNor = app.obtanor.model.ObtaNor
