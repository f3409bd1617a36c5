/*
 * Provides slot content for the chat top bar while search is open: a title, a back-arrow icon for
 * closing search, and an info icon for legal details. Both icons read their tint from
 * AppColorsLocal.current when they are composed.
 */
package chat.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.theme2.AppColorsLocal
import com.pelmerel.R

internal object ChatScreenTopBarComposables {
    val searchTitle: @Composable () -> Unit = {
        Text(text = stringResource(R.string.chatSearch))
    }
    /**
     * Because the tint comes from the composition local, it follows whichever theme provides
     * AppColorsLocal at the place this icon is shown.
     */
    val closeSearchIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_left),
            contentDescription = stringResource(R.string.accessibilityChatSearchClose),
            tint = AppColorsLocal.current.iconTint,
        )
    }
    val legalInfoIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_info_regular),
            contentDescription = stringResource(R.string.accessibilityChatSearchLegalInfoButton),
            tint = AppColorsLocal.current.iconTint,
        )
    }
}
