package app.comments

import app.analytics3.AnalyticsTracker
import app.analytics3.isEnabled
import app.audio.limiter.SessionRepository
import app.devmenu.featuretoggles.Feature
import app.model.CommentPage
import app.model.CommentParticipant
import app.model.GetCommentsRequest
import app.model.withLikeCount
import app.session.Link
import app.session.SeekDirection
import feed.GetCreatorsUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * The comments of the item in the player: each [LoadAction.Load] loads the target's creators,
 * then its first page of comments with them, and publishes the page, its summary and the signed-in
 * user's profile as [CommentsState]. With the community comments feature off it publishes
 * [CommentsState.FeatureDisabledState] instead.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class CommentsInteractor(
    private val repository: FeatureFactory,
    private val getCreatorsUseCase: GetCreatorsUseCase,
    private val featuresManager: AnalyticsTracker,
    private val userProfileService: SessionRepository,
) : FeatureCallback {
    private val state = MutableStateFlow<CommentsState>(CommentsState.EmptyCommentsState)
    // The latest action wins, as in flatMapLatest below, so a newer one replaces one not yet taken.
    private val actions = MutableSharedFlow<LoadAction>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    private var loading: Job? = null

    /** One observer loads at a time: observing again moves the loading to the new scope. */
    override fun observe(coroutineScope: CoroutineScope): StateFlow<CommentsState> {
        loading?.cancel()
        loading = actions
            .filterIsInstance<LoadAction.Load>()
            .flatMapLatest(::load)
            .onEach { state.value = it }
            .launchIn(coroutineScope)
        return state.asStateFlow()
    }

    override fun reset() {
        actions.resetReplayCache()
        state.value = CommentsState.EmptyCommentsState
    }

    override fun emit(`object`: Any?) {
        if (`object` is LoadAction) actions.tryEmit(`object`)
    }

    private fun load(action: LoadAction.Load): Flow<CommentsState> {
        if (!featuresManager.isEnabled(Feature.FEATURE_COMMUNITY_COMMENTS)) {
            return flowOf(CommentsState.FeatureDisabledState)
        }
        return getCreatorsUseCase.fetch(action.target)
            .flatMapLatest { creators ->
                val request = GetCommentsRequest(action.target, Link.EMPTY, SeekDirection.NONE, creators)
                repository.createFeature(request).map { page ->
                    loaded(action, (page as CommentPage).withLikeCount(action.durationSeconds), creators)
                }
            }
            .onStart { emit(CommentsState.LoadingState) }
            .catch { emit(CommentsState.Error(it)) }
    }

    private fun loaded(action: LoadAction.Load, page: CommentPage, creators: List<CommentParticipant>): CommentsState =
        CommentsState.DefaultState(
            comments = page,
            participants = creators,
            pagination = CommentsState.PaginationState.Success,
            summary = CommentsSummaryCreator(action.target, page, creators).getSummary(),
            userProfile = userProfile(),
            targetInfo = CommentsState.TargetInfo(action.target, action.durationSeconds),
        )

    /** Complete once the user has a first and last name and a handle; the picture may be missing. */
    private fun userProfile(): CommentsState.UserProfileState {
        val profile = userProfileService.sessionState
        val firstName = profile.firstName
        val lastName = profile.lastName
        val handle = profile.username
        return if (firstName.isNullOrBlank() || lastName.isNullOrBlank() || handle.isNullOrBlank()) {
            CommentsState.UserProfileState.Incomplete
        } else {
            CommentsState.UserProfileState.Complete(firstName, lastName, handle, profile.pictureThumbnailUrl.orEmpty())
        }
    }
}
