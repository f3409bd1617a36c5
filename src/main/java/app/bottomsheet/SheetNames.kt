package app.bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/** The sheet's pieces under the names CustomRatioBottomSheet uses. */
@Composable
internal fun ColumnScope.SheetDragHandle() = BottomSheetHandle()

internal typealias BottomSheetNestedScrollConnection = DraggableAnchorsConnection

internal typealias SavedSheetState = SaveableBottomSheetState
