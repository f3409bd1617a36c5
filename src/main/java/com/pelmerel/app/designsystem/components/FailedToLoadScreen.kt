/*
 * Shows a full-screen, centred error layout built entirely from a FailedToLoadScreenState: an
 * optional icon, a title, a subtitle and an outlined action button. Colours come from
 * AppColorsLocal, text styles from TypographyLocal and spacing from AppTheme.spaces, so the screen
 * follows whatever theme is provided above it. The button's click is handed straight to
 * state.onButtonClick, so the screen holds no state or logic of its own and only draws what it is
 * given.
 */
package com.pelmerel.app.designsystem.components

import alignment.FailedToLoadScreenState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.designsystem.buttons.ActionButton
import app.theme2.AppColorsLocal
import app.theme2.AppTheme
import theme.TypographyLocal

@Composable
fun FailedToLoadScreen(
    modifier: Modifier = Modifier,
    state: FailedToLoadScreenState,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(AppColorsLocal.current.screenBackground),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon is drawn only when the state carries a drawable resource; when it is null, the
        // title becomes the first item in the centred column.
        state.drawableRes?.let {
            Icon(
                painter = painterResource(id = it),
                contentDescription = "",
                modifier = Modifier.size(36.dp),
                tint = AppColorsLocal.current.iconTint
            )
        }
        // The title gets both vertical and horizontal padding, spacing it from the icon above and
        // the subtitle below, while the subtitle uses horizontal padding only.
        Text(
            text = state.title,
            modifier = Modifier
                .padding(
                    vertical = AppTheme.spaces.verticalPadding,
                    horizontal = AppTheme.spaces.horizontalPadding,
                ),
            color = AppColorsLocal.current.textPrimary,
            style = TypographyLocal.current.heading,
            textAlign = TextAlign.Center
        )
        Text(
            text = state.subtitle,
            modifier = Modifier.padding(horizontal = AppTheme.spaces.horizontalPadding),
            color = AppColorsLocal.current.textSecondary,
            style = TypographyLocal.current.body,
            textAlign = TextAlign.Center
        )
        // Section padding separates the button from the subtitle; the outlined colours take the
        // theme's background and then content colour by position.
        ActionButton(
            text = state.buttonText,
            onClick = state.onButtonClick,
            modifier = Modifier
                .padding(vertical = AppTheme.spaces.sectionPadding)
                .height(36.dp),
            border = BorderStroke(1.dp, AppColorsLocal.current.buttonBorder),
            colors = ButtonDefaults.outlinedButtonColors(
                AppColorsLocal.current.buttonBackground,
                AppColorsLocal.current.buttonContent
            )
        )
    }
}
