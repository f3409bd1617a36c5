/*
 * Supplies shared icon slot lambdas and a preview body for the follow buttons. Each lambda lives
 * in an object property, so it is built once when the object is first used and every caller
 * receives the same instance. The completed and checkmark icons carry the unfollow description;
 * the follow and add icons carry the follow description.
 */
package app.designsystem.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.theme2.AppColorsLocal
import com.pelmerel.R

object FollowButtonSingletons {
    /**
     * Without a tint argument the icon takes the content colour given by the surrounding button,
     * not the theme icon tint.
     */
    val completedIcon: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_completed_vector),
            contentDescription = stringResource(R.string.accessibilityUnfollow),
        )
    }

    /**
     * The tint is read from AppColorsLocal during composition, so it follows whichever theme
     * colours are provided where the icon is drawn.
     */
    val followIcon: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Default.Add,
            contentDescription = stringResource(R.string.accessibilityFollow),
            tint = AppColorsLocal.current.iconTint,
        )
    }

    val checkmarkIcon: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_checkmark_small_regular),
            contentDescription = stringResource(R.string.accessibilityUnfollow),
        )
    }

    val addIcon: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_add_small_regular),
            contentDescription = stringResource(R.string.accessibilityFollow),
            tint = AppColorsLocal.current.iconTint,
        )
    }

    /**
     * Stacks both following states of each button size, so one preview shows all four variants.
     */
    val previewContent: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
        ) {
            FollowButton(following = true, onClick = { })
            FollowButton(following = false, onClick = { })
            SmallFollowButton(following = true, onClick = { })
            SmallFollowButton(following = false, onClick = { })
        }
    }
}
