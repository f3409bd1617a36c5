package app.storage.models

/** A stored subscription row: free, free trial or premium. */
interface StateEntity
