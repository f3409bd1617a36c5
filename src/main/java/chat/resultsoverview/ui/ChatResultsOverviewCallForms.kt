package chat.resultsoverview.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.messagedocument.MessageDocumentContentPayload

// The results row under the parameter names the overview screen calls it with: `last` draws the
// divider under the row, `onFollow` is its follow button's click (a row of the results list).
@Composable
fun LazyItemScope.ChatResultsItem(model: MessageDocumentContentPayload, last: Boolean, onFollow: () -> Unit) =
    ChatResultsItem(model = model, showDivider = last, onFollowButtonClicked = onFollow)
