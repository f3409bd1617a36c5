package app.chat

// The chat files name their services by the roles they play; ChatDataModule and ChatModule build
// them as the session listener (the chat events tracker), the task runner (the request processor)
// and the session handle (the chat router).

typealias EventsPublisher = SessionListener

typealias BaseBillingManager = TaskRunner

typealias Composer = SessionHandle
