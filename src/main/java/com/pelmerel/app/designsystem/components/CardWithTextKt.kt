/*
 * Draws a flat rounded Card filled with containerColor, holding text centred in a fixed-size box.
 */
package com.pelmerel.app.designsystem.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelmerel.app.designsystem.theme2.LocalSpaces

/**
 * The defaults for padding and cornerRadius read LocalSpaces from the caller's composition, so
 * they follow whatever spacing values are provided there.
 */
@Composable
fun CardWithText(
    modifier: Modifier = Modifier,
    text: String,
    textStyle: TextStyle,
    textColor: Color,
    containerColor: Color,
    width: Dp,
    height: Dp,
    padding: PaddingValues = PaddingValues(LocalSpaces.current.swipeActionIconContainerPadding),
    cornerRadius: Dp = LocalSpaces.current.cornerRadius,
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(cornerRadius),
        backgroundColor = containerColor,
        elevation = 0.dp,
    ) {
        // Padding comes before size, so it sits outside the sized area. With width 80.dp and 8.dp
        // padding on every side, the card's content is 96.dp wide.
        Box(
            modifier = Modifier
                .padding(padding)
                .size(width = width, height = height),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = text,
                color = textColor,
                textAlign = TextAlign.Center,
                style = textStyle,
            )
        }
    }
}
