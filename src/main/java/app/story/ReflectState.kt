/*
 * Screen states for the reflect story: loading, error, or the pages shown with their position and
 * video status.
 */
package app.story

import com.pelmerel.app.features.reflect.ui.ReflectPage

sealed class ReflectState {
    data class Default(
        val pages: List<WrapUpPage>,
        val currentPage: Int = 0,
        val hasVideoError: Boolean = false,
        val isVideoLoading: Boolean = false,
    ) : ReflectState()

    object Loading : ReflectState()
    object Error : ReflectState()
}
