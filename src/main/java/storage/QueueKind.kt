package storage

/** The repository's name for the stored queue type. */
typealias QueueKind = app.storage.models.QueueType
