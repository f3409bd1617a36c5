/*
 * Hosts a Compose banner inside a React Native view. Each prop React sets is stored in a property
 * whose setter republishes all six fields as one BannerUpdates snapshot. That snapshot goes to the
 * interactor as a BannerAction.Update only while a podcast is present, so fields set earlier are
 * carried along once the podcast arrives. renderContent collects the view model's state and draws
 * bigBoldBetBanner only for BannerState.BannerContent. The view model is built directly by
 * NewInstanceFactory, so it is a plain instance owned by this view and is not kept in any
 * ViewModelStore.
 */
package com.pelmerel.app.home.react

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.ViewModelProvider
import banner.BannerState
import banner.bigBoldBetBanner
import home.feed.banner.BigBoldBetBannerViewModel
import bannerstate.BannerAction
import bannerstate.BannerUpdates
import com.facebook.react.uimanager.ThemedReactContext
import app.theme2.AppTheme
import homefeed.PodcastBase
import com.pelmerel.app.designsystem.ThemeMode
import app.events.tracking.HomeBannerContract

class BigBoldBetBannerView(reactContext: ThemedReactContext) :
    HomeReactBaseView(reactContext) {
    private val viewModel: BigBoldBetBannerViewModel =
        ViewModelProvider.NewInstanceFactory().create(BigBoldBetBannerViewModel::class.java)

    /**
     * Stays empty until React sets the prop, and an empty value still goes into the next snapshot.
     */
    var title: String = ""
        set(value) {
            field = value
            publishState()
        }

    var description: String = ""
        set(value) {
            field = value
            publishState()
        }

    var artworkUrl: String = ""
        set(value) {
            field = value
            publishState()
        }

    /**
     * Stays UNKNOWN until the manager converts React's colorTheme string through
     * ThemeMode.fromValue.
     */
    var colorTheme: ThemeMode = ThemeMode.UNKNOWN
        set(value) {
            field = value
            publishState()
        }

    var gradientColor: String = ""
        set(value) {
            field = value
            publishState()
        }

    /**
     * Gates publishState: while this is null, the setters store their values but nothing is sent.
     */
    var podcast: PodcastBase? = null
        set(value) {
            field = value
            publishState()
        }

    /**
     * Reads every field at call time, so each call sends a complete snapshot, not just the field
     * that changed. After the podcast is set, each later prop change sends one more full update.
     */
    private fun publishState() {
        val updates = BannerUpdates(
            title = title,
            description = description,
            artworkUrl = artworkUrl,
            colorTheme = colorTheme,
            gradientColor = gradientColor,
            podcast = podcast
        )

        // The banner is only updated once a podcast has been set.
        podcast?.let {
            interactor.dispatch(
                BannerAction.Update(
                    updates = updates
                )
            )
        }
    }

    lateinit var interactor: HomeBannerContract

    init {
        viewModel.setInteractor(interactor)
    }


    @Composable
    override fun renderContent() {
        AppTheme {
            // collectAsState recomposes this block on each new state, and any state other than
            // BannerContent renders nothing.
            when (val state = viewModel.state.collectAsState().value) {
                is BannerState.BannerContent -> {
                    bigBoldBetBanner(
                        id,
                        content = state,
                        listener = viewModel.listener
                    )
                }

                else -> Unit
            }
        }

    }
}
