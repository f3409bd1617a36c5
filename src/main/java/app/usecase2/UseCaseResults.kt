package app.usecase2

/*
 * The results of the use cases below, as the Java repository interfaces (app.data.api) hand them
 * back: untyped. Callers read them as the concrete type that their repository returns.
 */

/** PlaybackApi's episode (fetchEpisode, getEpisode). */
typealias Video = Any?

/** ProgressApi's episode progress (fetchProgress, observeProgress, saveProgress). */
typealias Episode = Any?

/** PlaybackApi.fetchEpisodeList's result. */
typealias EpisodeList = Any?

/** ContentApi.updateContent's result. */
typealias Content = Any?

/** ListApi.fetchPage's page of episodes. */
typealias ContentRowList = Any?

/** SearchApi.search's result. */
typealias VideoSlot = Any?

/** ShowApi.fetchShows's result: the premium-plus consumption, as AudioPlayerLimiterService folds it. */
typealias ShowResponse = outcome.Either<outcome.AppError, app.di.UserPremiumPlusContentConsumptionQuery.Consumption?>

/** ProgressApi.deleteProgress's result. */
typealias Ack = Any?

/** UserProfileRepository.fetchUserProfileById's result. */
typealias UserProfile = Any?

/** ListApi.observeList's followed flag. */
typealias ContentItem = Boolean
