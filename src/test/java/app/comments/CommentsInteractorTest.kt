/*
 * Checks that CommentsInteractor turns a load into the published comments state. The interactor is
 * given four collaborators: a page factory that records each request and returns whatever `page`
 * holds at call time, a creators use case, a tracker whose feature map switches comments on or
 * off, and a session holding the user. `observe` gives the state flow. Under
 * UnconfinedTestDispatcher each `emit` runs at once, so `state.value` can be read straight after
 * it.
 */
package app.comments

import android.app.Application
import app.analytics3.AnalyticsTracker
import app.analytics3.FeatureValue
import app.audio.limiter.SessionRepository
import app.bridge.model.UserProfileEntity
import app.devmenu.featuretoggles.Feature
import app.model.AudioSource
import app.model.Comment
import app.model.CommentPage
import app.model.CommentParticipant
import app.model.GetCommentsRequest
import app.player.state.AccessLevel
import app.session.Link
import app.session.SeekDirection
import feed.GetCreatorsUseCase
import java.time.LocalDateTime
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import outcome.Either
import reactions.CounterValue

// Under Robolectric: the stand-in tracker names android.app.Application, and a plain test loading android classes
// breaks the Robolectric tests after it.
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommentsInteractorTest {
    private val episode = AudioSource.PodcastEpisode("e1", "p1")
    /**
     * The only participant the creators use case returns, so this is the author whose comment the
     * summary should prefer.
     */
    private val creator = CommentParticipant("c1", "Cleo", "cleo", "", true)
    private val listener = CommentParticipant("u2", "Uma", "uma", "", false)
    /**
     * More likes than `byCreator` and first in the page, so picking `byCreator` shows that the
     * creator's comment beats both likes and list order.
     */
    private val liked = comment("a", listener, likes = 9)
    private val byCreator = comment("b", creator, likes = 1)
    /**
     * Filled by the page factory, so `single()` later proves that one load makes exactly one
     * request.
     */
    private val requests = mutableListOf<GetCommentsRequest>()
    /**
     * A var because the factory lambda reads it on each call; the second test swaps in a throwing
     * flow without rebuilding the interactor.
     */
    private var page = flowOf<CommentPage>(CommentPage.Default(listOf(liked, byCreator), 2, Link.EMPTY, Link.EMPTY))
    /**
     * Keyed by feature id. Setting it to an empty map turns the comments flag off for any load
     * after that.
     */
    private val features = MutableStateFlow<Map<String, FeatureValue>>(
        mapOf(Feature.FEATURE_COMMUNITY_COMMENTS.id to FeatureValue.Flag(Feature.FEATURE_COMMUNITY_COMMENTS, true)))

    private val interactor = CommentsInteractor(
        FeatureFactory { request -> requests += request; page },
        object : GetCreatorsUseCase {
            // Ignores the target and always answers the one creator, which the request and
            // `participants` are then checked against.
            override fun fetch(target: AudioSource) = flowOf(listOf(creator))
        },
        object : AnalyticsTracker {
            override val tags = emptyArray<String>()
            // A getter over the same MutableStateFlow, so changes the test makes to `features`
            // reach the interactor.
            override val source get() = features
            override fun flush() {}
            override fun initialize(application: Application) {}
        },
        session(profile("Ana", "Lee", "ana")),
    )

    // A load asks for the first page with the target's creators and publishes it with the creators'
    // comment as the summary (over a more liked one) and the user's complete profile.
    @Test
    fun loadPublishesPageSummaryAndProfile() = runTest(UnconfinedTestDispatcher()) {
        // Collects in backgroundScope, so the collection ends with the test and no job is left
        // running.
        val state = interactor.observe(backgroundScope)
        interactor.emit(LoadAction.Load(episode, 600))

        val loaded = state.value as CommentsState.DefaultState
        assertEquals(CommentsState.SummaryState.Loaded(byCreator), loaded.summary)
        assertEquals(listOf(creator), loaded.participants)
        assertEquals(CommentsState.UserProfileState.Complete("Ana", "Lee", "ana", ""), loaded.userProfile)
        assertEquals(CommentsState.TargetInfo(episode, 600), loaded.targetInfo)
        // The first page is requested with empty links, no seek direction and the creators list.
        assertEquals(GetCommentsRequest(episode, Link.EMPTY, SeekDirection.NONE, listOf(creator)), requests.single())

        // `reset` drops the loaded state back to EmptyCommentsState.
        interactor.reset()
        assertEquals(CommentsState.EmptyCommentsState, state.value)
    }

    // With the feature off nothing is requested; a failing page load ends in the error state.
    @Test
    fun featureOffAndFailuresPublishTheirStates() = runTest(UnconfinedTestDispatcher()) {
        val state = interactor.observe(backgroundScope)
        features.value = emptyMap()
        interactor.emit(LoadAction.Load(episode, 600))
        assertEquals(CommentsState.FeatureDisabledState, state.value)
        assertTrue(requests.isEmpty())

        features.value = mapOf(Feature.FEATURE_COMMUNITY_COMMENTS.id to FeatureValue.Flag(Feature.FEATURE_COMMUNITY_COMMENTS, true))
        // The flow throws only when collected. The error message "offline" is what the Error state
        // must carry.
        page = flow { throw IllegalStateException("offline") }
        interactor.emit(LoadAction.Load(episode, 600))
        assertEquals("offline", (state.value as CommentsState.Error).throwable.message)
    }

    /**
     * Comments differ only in id, text, author and like count, so the summary choice can depend
     * only on author and likes.
     */
    private fun comment(id: String, author: CommentParticipant, likes: Int) = Comment(
        id, "text $id", 0, LocalDateTime.of(2025, 1, 1, 10, 0), author,
        Comment.LikeDetails(CounterValue(likes), false, emptyList()), CommentPage.Empty(),
    )

    /**
     * Fills first name, last name and username, the three values expected in
     * UserProfileState.Complete. The rest are fixed.
     */
    private fun profile(firstName: String, lastName: String, username: String) = UserProfileEntity(
        id = "u1", accessLevel = AccessLevel.FREE, isRegistered = true, region = "de", exPremium = false,
        email = "ana@example.com", firstName = firstName, lastName = lastName, username = username,
        pictureThumbnailUrl = null, middleName = null, displayName = null, subscription = null, isPremiumPlusEnabled = false,
    )

    /**
     * `sessionState` reads the flow's current value, so `load` always answers the profile passed
     * in.
     */
    private fun session(user: UserProfileEntity) = object : SessionRepository {
        override val sessionFlow = MutableStateFlow(user)
        override val sessionState get() = sessionFlow.value
        override suspend fun refresh() {}
        override suspend fun logout() = Either.Right(null)
        override suspend fun load() = Either.Right(sessionState)
        override suspend fun save(profile: UserProfileEntity) {}
    }
}
