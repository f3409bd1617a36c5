package viewevents

/** An event a view sends to its interactor (the recall list's events are such). */
typealias ViewEvent = app.graphql.schema.NullableType
