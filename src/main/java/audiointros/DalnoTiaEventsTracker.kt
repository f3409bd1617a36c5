package audiointros

/** Reports the audio intros' events (played, stopped). */
typealias DalnoTiaEventsTracker = app.player.control.PlayerController
