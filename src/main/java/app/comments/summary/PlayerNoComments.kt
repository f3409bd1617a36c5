/*
 * Shows the no-comments message for an audio source, followed by a fake comment field that carries
 * the user's avatar when their profile is complete.
 */
package app.comments.summary

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.comments.CommentsState
import app.model.AudioSource
import app.theme2.DimensLocal
import community.comments.ui.NoComments

@Composable
fun PlayerNoComments(
    userProfile: CommentsState.UserProfileState,
    target: AudioSource,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        NoComments(target = target)

        // An Incomplete profile maps to an empty string, which makes FakeCommentTextField leave
        // out the avatar image.
        val imageUrl = when (userProfile) {
            is CommentsState.UserProfileState.Complete -> userProfile.imageUrl
            CommentsState.UserProfileState.Incomplete -> ""
        }

        FakeCommentTextField(
            modifier = Modifier.padding(top = DimensLocal.current.size4x),
            text = imageUrl,
        )
    }
}
