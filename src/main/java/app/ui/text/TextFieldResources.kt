/*
 * Each function forwards its plain parameters straight to the Compose library call. The
 * @file:JvmName lets Java code reach these functions as static methods of TextFieldResources, and
 * each @JvmName keeps the method name the same as the Kotlin name.
 */
@file:JvmName("TextFieldResources")

package app.ui.text

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * TextFieldDefaults.textFieldColors and RoundedCornerShape for TextFieldsDefaults.java, which cannot
 * call the library's value-class overloads by their compiled names; the colors not passed keep the
 * library's defaults.
 */
@Composable
@JvmName("textFieldColors")
fun textFieldColors(
    backgroundColor: Color,
    cursorColor: Color,
    errorCursorColor: Color,
    focusedIndicatorColor: Color,
    unfocusedIndicatorColor: Color,
    errorIndicatorColor: Color,
    focusedLabelColor: Color,
    unfocusedLabelColor: Color,
    errorLabelColor: Color,
    placeholderColor: Color,
): TextFieldColors = TextFieldDefaults.textFieldColors(
    backgroundColor = backgroundColor,
    cursorColor = cursorColor,
    errorCursorColor = errorCursorColor,
    focusedIndicatorColor = focusedIndicatorColor,
    unfocusedIndicatorColor = unfocusedIndicatorColor,
    errorIndicatorColor = errorIndicatorColor,
    focusedLabelColor = focusedLabelColor,
    unfocusedLabelColor = unfocusedLabelColor,
    errorLabelColor = errorLabelColor,
    placeholderColor = placeholderColor,
)

/**
 * Only the top corners are rounded. bottomStart and bottomEnd keep RoundedCornerShape's default of
 * 0 dp, so the shape has square corners along its bottom edge.
 */
@JvmName("roundedCornerShape")
fun roundedCornerShape(topStart: Dp, topEnd: Dp): RoundedCornerShape = RoundedCornerShape(topStart = topStart, topEnd = topEnd)
