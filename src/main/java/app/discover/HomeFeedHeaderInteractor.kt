/*
 * Holds the home feed header's state, meaning which offer it shows and whether it is visible, and
 * routes clicks on that offer. State starts as EMPTY. On subscribe, three jobs split the shared
 * eventsFlow. Dismiss events rebuild the state from the current session profile. Changes in the
 * volume-control mute state keep the current action and switch visibility. Clicks, debounced by
 * 250 ms, go to the DiscoverListener. Errors reset the state to EMPTY and are logged.
 */
package app.discover

import app.audio.limiter.SessionRepository
import app.events2.StateInteractor
import app.flow.collectInOrder
import app.flow.debounce
import app.graphql.schema.HomeFeedHeaderState
import app.graphql.schema.HomeFeedSecondaryAction
import app.graphql.schema.OfferCategory
import app.bridge.model.UserProfileEntity
import app.player.state.isPaid
import app.settings2.VolumeControl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import logging.Logger

class HomeFeedHeaderInteractor(
    private val userProfileServiceWrapper: SessionRepository,
    private val rewardsSettingsRepo: VolumeControl,
    private val router: DiscoverListener
) :
    StateInteractor<HomeFeedHeaderState, Any>(HomeFeedHeaderState.EMPTY), DiscoverEvents {
    companion object

    /**
     * Reads the profile synchronously from the session flow's current value and always marks the
     * header visible.
     */
    private fun buildHeaderState(userProfileService: SessionRepository): HomeFeedHeaderState {
        val userProfile = userProfileService.sessionFlow.value

        return HomeFeedHeaderState(resolveAction(userProfile), true)
    }

    private fun createMemberStatusFlow(): Flow<HomeFeedHeaderState> {
        val muteFlow = rewardsSettingsRepo.volumeState

        // Keeps the current action and shows the header only while not muted
        return muteFlow.map {
            HomeFeedHeaderState(state.value.action, !it)
        }
    }

    /**
     * Unpaid users get an upsell and paid users get rewards only when an invite-friend offer
     * exists. For example, an unpaid, never-premium profile in region "es" yields TRY_FREE_TRIAL,
     * and a paid profile with inviteFriend null yields NONE.
     */
    private fun resolveAction(userProfile: UserProfileEntity): OfferCategory {
        return if (!userProfile.accessLevel.isPaid()) {
            if (userProfile.exPremium) {
                OfferCategory.BECOME_MEMBER
            } else if (userProfile.regionMetaData?.region == "es") {
                OfferCategory.TRY_FREE_TRIAL
            } else {
                OfferCategory.START_FREE_TRIAL
            }
        } else {
            if (userProfile.inviteFriend != null) {
                OfferCategory.REWARDS
            } else {
                OfferCategory.NONE
            }
        }
    }

    /**
     * Each incoming event, whatever its payload, is mapped to a freshly built state.
     */
    private fun onEventStateUpdate(updateFlow: Flow<*>): Flow<HomeFeedHeaderState> {
        return updateFlow.map {
            buildHeaderState(userProfileServiceWrapper)
        }
    }

    private fun onEventRoute(routeFlow: Flow<*>): Flow<*> {
        return routeFlow.onEach {
            // The cast relies on onSubscribe filtering to SecondaryActionClicked; any other event
            // type here would throw ClassCastException.
            when ((it as HomeFeedSecondaryAction.SecondaryActionClicked).actionType) {
                OfferCategory.TRY_FREE_TRIAL, OfferCategory.START_FREE_TRIAL, OfferCategory.BECOME_MEMBER -> router.onRetry()

                // Passes the session profile as it stands when the click is handled, not when the
                // header was built.
                OfferCategory.REWARDS -> router.onItemsLoaded(userProfileServiceWrapper.sessionFlow.value)

                else -> {}
            }
        }.collectInOrder()
    }

    /**
     * The click stream is debounced so that rapid repeated taps trigger a single route call.
     */
    override fun EventSubscription.onSubscribe() {
        jobs.add(onEventStateUpdate(
            eventsFlow.filter {
                it is HomeFeedSecondaryAction.SecondaryActionDismissed
            }
        ))
        addJob {
            createMemberStatusFlow()
        }
        jobs.add(onEventRoute(
            eventsFlow.filter {
                it is HomeFeedSecondaryAction.SecondaryActionClicked
            }.debounce(250L)
        ))
    }

    /**
     * Emitting EMPTY before logging leaves the header with no action after any failure in a job.
     */
    override suspend fun onError(collector: FlowCollector<HomeFeedHeaderState>, throwable: Throwable) {
        collector.emit(HomeFeedHeaderState.EMPTY)

        Logger.forest.tag("HomeFeedHeaderInteractor").error(throwable.message, throwable)
    }
}
