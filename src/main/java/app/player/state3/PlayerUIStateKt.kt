/*
 * True for any comments state except FeatureDisabledState, including the default empty state.
 */
package app.player.state3

import app.comments.CommentsState

fun PlayerUIState.isCommentsNotIdle() = this.commentsState != CommentsState.FeatureDisabledState
