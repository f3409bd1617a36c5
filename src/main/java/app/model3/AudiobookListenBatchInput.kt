package app.model3

/**
 * The three Int times are stored as given, with no ordering or sign checks here.
 */
data class AudiobookListenBatchInput(
  val audiobookId: String,
  val fromAction: AudiobookListenFromAction,
  val fromTime: Int,
  val toAction: AudiobookListenToAction,
  val toTime: Int,
  val totalTime: Int,
  val sessionId: f9.o0_2,
  val clientDatetime: f9.o0_2,
  val playerType: f9.o0_2
)
