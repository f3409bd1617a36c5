package app.player.state3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelmerel.R
import app.theme2.AppColorsLocal

object PlayerThumbnailLambda1 {
    @Composable
    fun renderThumbnail(scope: h0.b_2, it: zz.d_2.b_2) {
        val modifier = scope.c(
            Modifier,
            j1.b_2.a.e()
        )

        // An empty contentDescription marks the icon as decorative for accessibility services. The
        // tint follows the current theme colors.
        s0.f1_2.a(
            painter = h2.e_2.d(R.drawable.ic_pelmerel_icon),
            contentDescription = "",
            modifier = modifier,
            tint = AppColorsLocal.localAppColors.current.iconTint
        )
    }
}
