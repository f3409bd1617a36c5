/*
 * Draws the home feed's top bar: a black full-width box, optionally pushed below the status bar,
 * holding a row with the app logo at the start. At the end of the row, the state's
 * secondaryActionType selects either an animated rewards icon or a premium promo button, and any
 * other category shows nothing there. Both actions report their category through
 * callbacks.handleSecondaryCta. getPromoLabelRes maps each of the three promo categories to its
 * button label.
 */
package homefeed.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.graphql.schema.HomeFeedHeaderState
import app.graphql.schema.OfferCategory
import callbacks.HomeFeedCallbacks
import app.theme2.LocalAppColors
import app.theme2.LocalDimens
import com.pelmerel.R

/**
 * Fixed row height. The size4x padding at top and bottom is taken out of these 64 dp, leaving the
 * rest for the 32 dp logo and the action.
 */
private val headerHeight = 64.dp

@Composable
internal fun HomeFeedHeader(
    state: HomeFeedHeaderState,
    callbacks: HomeFeedCallbacks,
    edgeToEdge: Boolean,
) {
    val spacing = LocalDimens.current
    // With edgeToEdge the content draws behind the status bar, so statusBarsPadding moves the row
    // below it. The background is applied first, so the black still fills the bar area.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentWidth()
            .background(color = Color.Black)
            .then(if (edgeToEdge) Modifier.statusBarsPadding() else Modifier)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(headerHeight)
                .padding(
                    start = spacing.size6x,
                    top = spacing.size4x,
                    end = spacing.size4x,
                    bottom = spacing.size4x
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Logo mark
            Icon(
                painter = painterResource(R.drawable.ic_pelmerel_icon),
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                tint = LocalAppColors.current.contentPrimary
            )

            
            
            
            // Secondary call to action (if available)
            val secondaryActionType = state.secondaryActionType
            
            // The property is read into a local once, so the branches and the click lambdas all
            // use the same value and a tap reports the category that was rendered.
            when (secondaryActionType) {
                OfferCategory.REWARDS -> {
                    AnimatedRewardsIcon(state.isIconActive) {
                        callbacks.handleSecondaryCta(secondaryActionType)
                    }
                }
                OfferCategory.TRY_FREE_TRIAL,
                OfferCategory.START_FREE_TRIAL,
                OfferCategory.BECOME_MEMBER -> {
                    val labelRes = secondaryActionType.getPromoLabelRes()
                    // For the three categories in this branch getPromoLabelRes returns a label, so
                    // the null check only matters if the mapping and this branch fall out of step.
                    if (labelRes != null) {
                        PremiumPromoButton(
                            onClick = {
                                callbacks.handleSecondaryCta(secondaryActionType)
                            },
                            text = stringResource(labelRes)
                        )
                    }   
                }
                else -> {}
            }
        }
    }
}

private fun OfferCategory.getPromoLabelRes(): Int? = when (this) {
    OfferCategory.TRY_FREE_TRIAL -> R.string.tryFreeTrial
    OfferCategory.START_FREE_TRIAL -> R.string.startFreeTrial
    OfferCategory.BECOME_MEMBER -> R.string.becomeMember
    else -> null
}
