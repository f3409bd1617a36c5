/*
 * Draws a home feed collection banner card. It first resolves a color theme from the state's theme
 * key, then fills BaseHomeFeedCard's four slots: a gradient background, a header bar, a column
 * with the title and description, and a right-aligned show-all button. Tapping the header calls
 * onSeeAll with no argument, while the button calls onShowAll with the state's card, so the two
 * callbacks stay separate.
 */
package home.cards.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.designsystem.buttons.ButtonsDefaults
import app.designsystem.buttons.LargeButton
import app.home.section.HomeSection
import app.theme2.SpacesDefaults
import app.theme2.TypographyDefaults
import com.pelmerel.R

@Composable
fun render(
    modifier: Modifier = Modifier,
    state: HomeSection.CollectionBanner,
    callbacks: CollectionCallbacks
) {
    // The theme resolved here supplies every heading, text and button color below, so all parts of
    // the card follow the same theme.
    val theme = HomeFeedCardThemes.instance
        .themeFor(state.theme)
    BaseHomeFeedCard(
        modifier = modifier,
        backgroundImage = {
            bannerBackgroundImageRadiantGradient(state.cardBackground)
        },
        topBar = {
            TopBar(
                icon = state.header.icon,
                title = state.header.dialogType.title,
                background = state.header.background,
                headingColor = theme.colors.text
            ) {
                callbacks.onSeeAll()
            }
        },
        body = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = SpacesDefaults.localSpaces.current.largeMedium)
                    .padding(bottom = SpacesDefaults.localSpaces.current.small),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A null title is shown as empty text rather than leaving out the Text call.
                Text(
                    text = state.title ?: "",
                    modifier = Modifier.fillMaxWidth(),
                    style = TypographyDefaults.localTypography.current.heading3,
                    color = theme.colors.text
                )

                Details(theme, state)
            }
        },
        bottomBar = {
            CardButtonRow(horizontalArrangement = Arrangement.End) {
                // The button takes its background and content colors from the card theme instead
                // of the default button colors.
                LargeButton(
                    stringResource(R.string.showAll),
                    onClick = {
                        callbacks.onShowAll(state.card)
                    },
                    colors = ButtonsDefaults.colors(
                        background = theme.colors.buttonBackground,
                        content = theme.colors.buttonContent
                    )
                )

            }
        }

    )
}

@Composable
private fun Details(
    theme: HomeFeedCardTheme,
    state: HomeSection.CollectionBanner
) {
    // This call resolves to the description render overload by its text and color parameters. A
    // minLines of 1 lets a short description use one line, while maxLines keeps its default of 3.
    render(
        text = state.description ?: "",
        color = theme.colors.text,
        minLines = 1
    )
}
