package app.chat

// ChatScreenTools names its two chat services by the roles they play on the screen; ChatDataModule
// builds them as the session listener (the chat events tracker) and the task runner (the request processor).

typealias EventsPublisher = SessionListener

typealias BaseBillingManager = TaskRunner
