// Stand-in for Landscapist's com.skydoves.landscapist.glide.GlideImage composable (landscapist-glide, not
// usable here without Glide): loads the model through the Glide stand-in and shows it, or the loading and
// failure slots.
package com.skydoves.landscapist.glide

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Composable
fun GlideImage(
    imageModel: Any?,
    modifier: Modifier = Modifier,
    requestOptions: @Composable () -> RequestOptions = { RequestOptions() },
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Crop,
    contentDescription: String? = null,
    @DrawableRes previewPlaceholder: Int = 0,
    loading: @Composable (BoxScope.(imageState: GlideImageState.Loading) -> Unit)? = null,
    failure: @Composable (BoxScope.(imageState: GlideImageState.Failure) -> Unit)? = null,
) {
    if (LocalInspectionMode.current && previewPlaceholder != 0) {
        Image(painterResource(previewPlaceholder), contentDescription, modifier, alignment, contentScale)
        return
    }
    val context = LocalContext.current
    val options = requestOptions()
    var state by remember(imageModel) { mutableStateOf<GlideImageState>(GlideImageState.Loading) }
    LaunchedEffect(imageModel) {
        state = withContext(Dispatchers.IO) {
            runCatching {
                Glide.with(context).asBitmap().load(imageModel).apply(options).submit().get()
            }.fold({ GlideImageState.Success(it) }, { GlideImageState.Failure(it.cause ?: it) })
        }
    }
    Box(modifier) {
        when (val current = state) {
            is GlideImageState.Loading -> loading?.invoke(this, current)
            is GlideImageState.Failure -> failure?.invoke(this, current)
            is GlideImageState.Success -> Image(
                current.bitmap.asImageBitmap(), contentDescription, Modifier.matchParentSize(), alignment, contentScale
            )
        }
    }
}
