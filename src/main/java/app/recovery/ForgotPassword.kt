package app.recovery

import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.ui.Modifier
import app.actions.EmailScreenState
import app.ads.factory.TopNavigationBarState
import app.designsystem.buttons.LargeButton
import app.theme2.AppColors
import app.theme2.AppColorsLocal
import app.theme2.Spaces
import app.theme2.SpacesDefaults
import app.theme2.Typography
import app.theme2.TypographyDefaults
import authentication.email.components.ContinueButton
import authentication.email.components.EmailInput
import authentication.email.components.ErrorPopup
import authentication.email.components.UiBlockerBox
import androidx.compose.ui.layout.LayoutKt
import com.pelmerel.R
import androidx.compose.foundation.ScrollKt
import downloads.ui2.TopNavigationBar
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.Alignment
import app.layout2.AlphaKt
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.material.IconKt
import androidx.compose.material.TextKt
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.unit.Dp
import androidx.compose.animation.AnimatedVisibilityKt
import androidx.compose.animation.AnimatedVisibilityScope

/**
 * Shows content for a Success state inside a box that animates in. The box is present only while
 * state is Success.
 */
private fun AnimatedSuccessForgotPassword(
    state: EmailScreenState,
    content: Function4<BoxScope, EmailScreenState.Success, Composer, Int, Any?>,
    composer: Composer,
    changed: Int
) {
    val restartComposer = composer.startRestartGroup(-1601169290)
    var dirty: Int
    if ((changed and 0xe) == 0) {
        dirty = (if (restartComposer.changed(state)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (restartComposer.changedInstance(content)) 32 else 16)
    }
    // Skips only when every parameter is known unchanged and no forced re-run is pending. 0x5b
    // keeps bit 0 plus the low two bits of each 3-bit parameter slot, and 18 is "same" (2) in slot
    // 0 plus "same" (16) in slot 1. A call made with changed or 1 sets bit 0, which gives 19, so
    // it never skips.
    if ((dirty and 0x5b) == 18 && restartComposer.getSkipping()) {
        restartComposer.skipToGroupEnd()
    } else {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1601169290, dirty, -1,
                "com.example.app.authentication.email.recovery.ui.AnimatedSuccessForgotPassword (ForgotPassword.kt:120)")
        }
        // Visible only while state is Success. 0.3f and 0.95f are the starting values handed to
        // the two enter transitions joined with plus.
        AnimatedVisibilityKt.AnimatedVisibility(
            state is EmailScreenState.Success, null,
            EnterExitTransitionKt.`fadeIn$default`(null, 0.3f, 1, null)
                .plus(EnterExitTransitionKt.`scaleIn-L8ZKh-E$default`(null, 0.95f, 0L, 5, null)), null, null,
            ComposableLambdaKt.composableLambda(restartComposer, -94379186, true,
                { visibilityScope: AnimatedVisibilityScope, innerComposer: Composer, innerChanged: Int ->
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-94379186, innerChanged, -1,
                            "com.example.app.authentication.email.recovery.ui.AnimatedSuccessForgotPassword.<anonymous> (ForgotPassword.kt:125)")
                    }
                    val current = state
                    // The lambda can still run while the block is hiding after state has moved on,
                    // so the type is checked again here. When the check fails, nothing is emitted.
                    if (current is EmailScreenState.Success) {
                        // Box hosting the success content
                        innerComposer.startReplaceableGroup(733328855)
                        val modifier = Modifier.Companion
                        val measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, innerComposer, 0)
                        innerComposer.startReplaceableGroup(-1323940314)
                        val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0)
                        val localMap = innerComposer.getCurrentCompositionLocalMap()
                        val uiNode = ComposeUiNode.Companion
                        val factory = uiNode.getConstructor()
                        val materialized = LayoutKt.modifierMaterializerOf(modifier)
                        if (innerComposer.getApplier() !is Applier<*>) {
                            ComposablesKt.invalidApplier()
                        }
                        innerComposer.startReusableNode()
                        // The first composition creates the layout node, and later passes reuse
                        // the node already stored in the slot table.
                        if (innerComposer.getInserting()) {
                            innerComposer.createNode(factory)
                        } else {
                            innerComposer.useNode()
                        }
                        val updaterComposer = Updater.`constructor-impl`(innerComposer)
                        Updater.`set-impl`(updaterComposer, measurePolicy, uiNode.getSetMeasurePolicy())
                        Updater.`set-impl`(updaterComposer, localMap, uiNode.getSetResolvedCompositionLocals())
                        val setKeyHash = uiNode.getSetCompositeKeyHash()
                        // Writes the key hash only on insert or when it differs, so an unchanged
                        // hash triggers no node update.
                        if (updaterComposer.getInserting() || updaterComposer.rememberedValue() != compositeKeyHash) {
                            updaterComposer.updateRememberedValue(compositeKeyHash)
                            updaterComposer.apply(compositeKeyHash, setKeyHash)
                        }
                        materialized.invoke(SkippableUpdater.`box-impl`(SkippableUpdater.`constructor-impl`(innerComposer)), innerComposer, 0)
                        innerComposer.startReplaceableGroup(2058660585)
                        // The 6 marks the BoxScope argument static, so content never compares it.
                        content.invoke(BoxScopeInstance.INSTANCE, current, innerComposer, 6)
                        // These end calls close the groups in reverse order of their starts.
                        // Adding or removing a start without its matching end breaks the group
                        // nesting.
                        innerComposer.endReplaceableGroup()
                        innerComposer.endNode()
                        innerComposer.endReplaceableGroup()
                        innerComposer.endReplaceableGroup()
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }),
            restartComposer, 196992, 26
        )
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }
    val endRestartGroup = restartComposer.endRestartGroup()
    if (endRestartGroup != null) {
        // Re-runs this function with the same arguments when its scope is invalidated. The or 1
        // sets the force bit, so the re-run cannot take the skip path.
        endRestartGroup.updateScope { nextComposer: Composer, _: Int ->
            AnimatedSuccessForgotPassword(state, content, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed or 1))
        }
    }
}

/**
 * The entry form: a scrolling column with the top bar and email input, then the continue button,
 * error dialog and loading blocker layered in the enclosing box.
 */
private fun DefaultForgotPassword(
    boxScope: BoxScope,
    state: EmailScreenState.Default,
    callbacks: ForgotPasswordActions,
    composer: Composer,
    changed: Int
) {
    var dirty: Int = changed
    val restartComposer = composer.startRestartGroup(493257490)
    if ((changed and 0xe) == 0) {
        dirty = (if (restartComposer.changed(boxScope)) 4 else 2) or changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (restartComposer.changed(state)) 32 else 16)
    }
    // The third slot (0x380) holds callbacks. The 0x2db/146 test below is the two-slot check
    // widened to three parameters.
    val dirtyAll = if ((changed and 0x380) == 0) dirty or (if (restartComposer.changed(callbacks)) 256 else 128) else dirty
    if ((dirtyAll and 0x2db) == 146 && restartComposer.getSkipping()) {
        restartComposer.skipToGroupEnd()
    } else {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(493257490, dirtyAll, -1,
                "com.example.app.authentication.email.recovery.ui.DefaultForgotPassword (ForgotPassword.kt:73)")
        }
        val scrollState = ScrollKt.rememberScrollState(0, restartComposer, 0, 1)
        val modifier = Modifier.Companion
        // A full-size column scrolled by scrollState. The scroll position starts at 0 and is kept
        // across recompositions.
        val contentModifier = WindowInsetsPadding_androidKt.imePadding(ScrollKt.`verticalScroll$default`(SizeKt.`fillMaxSize$default`(modifier, 0.0f, 1, null), scrollState, false, null, false, 14, null))
        // Scrollable column with the form
        restartComposer.startReplaceableGroup(-483455358)
        val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), restartComposer, 0)
        restartComposer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0)
        val localMap = restartComposer.getCurrentCompositionLocalMap()
        val uiNode = ComposeUiNode.Companion
        val factory = uiNode.getConstructor()
        val materialized = LayoutKt.modifierMaterializerOf(contentModifier)
        if (restartComposer.getApplier() !is Applier<*>) {
            ComposablesKt.invalidApplier()
        }
        restartComposer.startReusableNode()
        if (restartComposer.getInserting()) {
            restartComposer.createNode(factory)
        } else {
            restartComposer.useNode()
        }
        val updaterComposer = Updater.`constructor-impl`(restartComposer)
        Updater.`set-impl`(updaterComposer, measurePolicy, uiNode.getSetMeasurePolicy())
        Updater.`set-impl`(updaterComposer, localMap, uiNode.getSetResolvedCompositionLocals())
        val setKeyHash = uiNode.getSetCompositeKeyHash()
        if (updaterComposer.getInserting() || updaterComposer.rememberedValue() != compositeKeyHash) {
            updaterComposer.updateRememberedValue(compositeKeyHash)
            updaterComposer.apply(compositeKeyHash, setKeyHash)
        }
        materialized.invoke(SkippableUpdater.`box-impl`(SkippableUpdater.`constructor-impl`(restartComposer)), restartComposer, 0)
        restartComposer.startReplaceableGroup(2058660585)
        // dirtyAll shr 3 and 0x70 moves the callbacks bits from slot 2 here to slot 1 of
        // TopNavigationBar.
        TopNavigationBar(TopNavigationBarState(StringResources_androidKt.stringResource(R.string.forgotPassword, restartComposer, 6)), callbacks, null, 0, restartComposer,
            dirtyAll shr 3 and 0x70, 12)
        // shl 3 and 0x1c00 moves the callbacks bits from slot 2 to slot 3, and 0x180 marks the
        // third argument static.
        EmailInput(state.emailFieldState, state.continueState.text, KeyboardType.Companion.`getEmail-PjHm6EE`(), callbacks, restartComposer, dirtyAll shl 3 and 0x1c00 or 0x180)
        // Ends the scrolled content with 70 dp of empty space. The continue button is drawn
        // afterwards in the same box, over the column.
        SpacerKt.Spacer(SizeKt.`height-3ABfNKs`(modifier, Dp.`constructor-impl`(70f)), restartComposer, 6)
        restartComposer.endReplaceableGroup()
        restartComposer.endNode()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        // Called after the column has closed, so this and the calls below are children of the
        // outer box and sit over the scrolled form. dirtyAll and 0xe passes boxScope's bits
        // through unchanged.
        ContinueButton(boxScope, state.continueState, callbacks::onContinue, StringResources_androidKt.stringResource(R.string.send, restartComposer, 6), restartComposer, dirtyAll and 0xe, 0)
        Dialogs(state.dialogType, state.errorType, callbacks, restartComposer, dirtyAll and 0x380)
        // Last child of the box, so it is drawn above the button and the dialogs while isLoading
        // is true.
        UiBlockerBox(state.continueState.isLoading, null, restartComposer, 0, 2)
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }
    val endRestartGroup = restartComposer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope { nextComposer: Composer, _: Int ->
            DefaultForgotPassword(boxScope, state, callbacks, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed or 1))
        }
    }
}

/**
 * Shows the error popup only when dialogType is ERROR and errorType is UNKNOWN. Every other pair
 * emits nothing.
 */
fun Dialogs(
    dialogType: EmailScreenState.DialogType,
    errorType: EmailScreenState.ErrorType,
    callbacks: ForgotPasswordActions,
    composer: Composer,
    changed: Int
) {
    val restartComposer = composer.startRestartGroup(-1810219308)
    var dirty: Int
    if ((changed and 0xe) == 0) {
        dirty = (if (restartComposer.changed(dialogType)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (restartComposer.changed(errorType)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (restartComposer.changed(callbacks)) 256 else 128)
    }
    if ((dirty and 0x2db) == 146 && restartComposer.getSkipping()) {
        restartComposer.skipToGroupEnd()
    } else {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1810219308, dirty, -1,
                "com.example.app.authentication.email.recovery.ui.Dialogs (ForgotPassword.kt:109)")
        }
        if (dialogType == EmailScreenState.DialogType.ERROR && errorType == EmailScreenState.ErrorType.UNKNOWN) {
            ErrorPopup(StringResources_androidKt.stringResource(R.string.resetPasswordError, restartComposer, 6), callbacks::onDialogResult, restartComposer, 0)
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }
    val endRestartGroup = restartComposer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope { nextComposer: Composer, _: Int ->
            Dialogs(dialogType, errorType, callbacks, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed or 1))
        }
    }
}

/**
 * Root screen: a full-size box with the theme background that holds the Default form and, above
 * it, the animated Success content. A state that is neither Default nor Success leaves only the
 * hidden animated block.
 */
fun ForgotPassword(state: EmailScreenState, callbacks: ForgotPasswordActions, composer: Composer, changed: Int) {
    val restartComposer = composer.startRestartGroup(1381294472)
    var dirty: Int
    if ((changed and 0xe) == 0) {
        dirty = (if (restartComposer.changed(state)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (restartComposer.changed(callbacks)) 32 else 16)
    }
    if ((dirty and 0x5b) == 18 && restartComposer.getSkipping()) {
        restartComposer.skipToGroupEnd()
    } else {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1381294472, dirty, -1,
                "com.example.app.authentication.email.recovery.ui.ForgotPassword (ForgotPassword.kt:55)")
        }
        val appColors = restartComposer.consume(AppColorsLocal.getLocalAppColors()) as AppColors
        val boxModifier = BackgroundKt.`background-bw27NRU$default`(WindowInsetsPadding_androidKt.navigationBarsPadding(SizeKt.`fillMaxSize$default`(Modifier.Companion, 0.0f, 1, null)), appColors.background, null, 2, null)
        // Root box holding the default form and the success overlay
        restartComposer.startReplaceableGroup(733328855)
        val measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, restartComposer, 0)
        restartComposer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0)
        val localMap = restartComposer.getCurrentCompositionLocalMap()
        val uiNode = ComposeUiNode.Companion
        val factory = uiNode.getConstructor()
        val materialized = LayoutKt.modifierMaterializerOf(boxModifier)
        if (restartComposer.getApplier() !is Applier<*>) {
            ComposablesKt.invalidApplier()
        }
        restartComposer.startReusableNode()
        if (restartComposer.getInserting()) {
            restartComposer.createNode(factory)
        } else {
            restartComposer.useNode()
        }
        val updaterComposer = Updater.`constructor-impl`(restartComposer)
        Updater.`set-impl`(updaterComposer, measurePolicy, uiNode.getSetMeasurePolicy())
        Updater.`set-impl`(updaterComposer, localMap, uiNode.getSetResolvedCompositionLocals())
        val setKeyHash = uiNode.getSetCompositeKeyHash()
        if (updaterComposer.getInserting() || updaterComposer.rememberedValue() != compositeKeyHash) {
            updaterComposer.updateRememberedValue(compositeKeyHash)
            updaterComposer.apply(compositeKeyHash, setKeyHash)
        }
        materialized.invoke(SkippableUpdater.`box-impl`(SkippableUpdater.`constructor-impl`(restartComposer)), restartComposer, 0)
        restartComposer.startReplaceableGroup(2058660585)
        val boxScope = BoxScopeInstance.INSTANCE
        // This group wraps the optional Default form, so the slots after it keep their position
        // whether or not the form is emitted.
        restartComposer.startReplaceableGroup(-2031304241)
        if (state is EmailScreenState.Default) {
            // shl 3 and 0x380 moves the callbacks bits from slot 1 here to slot 2 of
            // DefaultForgotPassword. The 6 marks boxScope static, and state's slot is left 0, so
            // state is always compared.
            DefaultForgotPassword(boxScope, state, callbacks, restartComposer, dirty shl 3 and 0x380 or 6)
        }
        restartComposer.endReplaceableGroup()
        // Composed after the Default form, so success content is drawn on top of it in the same
        // box. dirty and 0xe or 0x30 passes state's bits through and marks the lambda static.
        AnimatedSuccessForgotPassword(state, ComposableLambdaKt.composableLambda(restartComposer, 1082282444, true,
            { scope: BoxScope, success: EmailScreenState.Success, innerComposer: Composer, innerChanged: Int ->
                var innerDirty: Int
                if ((innerChanged and 0xe) == 0) {
                    innerDirty = (if (innerComposer.changed(scope)) 4 else 2) or innerChanged
                } else {
                    innerDirty = innerChanged
                }
                if ((innerChanged and 0x70) == 0) {
                    innerDirty = innerDirty or (if (innerComposer.changed(success)) 32 else 16)
                }
                if ((innerDirty and 0x2db) == 146 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1082282444, innerDirty, -1,
                            "com.example.app.authentication.email.recovery.ui.ForgotPassword.<anonymous>.<anonymous> (ForgotPassword.kt:67)")
                    }
                    // Passes the scope and success bits through unchanged. callbacks is captured
                    // rather than passed as a parameter, so its slot stays 0.
                    SuccessForgotPassword(scope, success, callbacks, innerComposer, (innerDirty and 0x70) or (innerDirty and 0xe))
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }), restartComposer, dirty and 0xe or 0x30)
        restartComposer.endReplaceableGroup()
        restartComposer.endNode()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }
    val endRestartGroup = restartComposer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope { nextComposer: Composer, _: Int ->
            ForgotPassword(state, callbacks, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed or 1))
        }
    }
}

/**
 * Confirmation view: a top bar with a close icon, a padded full-size column with an icon, a title
 * naming the email and a subtitle, and a button that calls onBack.
 */
private fun SuccessForgotPassword(
    boxScope: BoxScope,
    state: EmailScreenState.Success,
    callbacks: ForgotPasswordActions,
    composer: Composer,
    changed: Int
) {
    var dirty: Int = changed
    val restartComposer = composer.startRestartGroup(2145076502)
    if ((changed and 0xe) == 0) {
        dirty = (if (restartComposer.changed(boxScope)) 4 else 2) or changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (restartComposer.changed(state)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (restartComposer.changed(callbacks)) 256 else 128)
    }
    if ((dirty and 0x2db) == 146 && restartComposer.getSkipping()) {
        restartComposer.skipToGroupEnd()
    } else {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2145076502, dirty, -1,
                "com.example.app.authentication.email.recovery.ui.SuccessForgotPassword (ForgotPassword.kt:132)")
        }
        val spaces = restartComposer.consume(SpacesDefaults.getLocalSpaces()) as Spaces
        val appColors = restartComposer.consume(AppColorsLocal.getLocalAppColors()) as AppColors
        val typography = restartComposer.consume(TypographyDefaults.getLocalTypography()) as Typography
        val modifier = Modifier.Companion
        val alignment = Alignment.Companion
        val topBarModifier = boxScope.align(modifier, alignment.getTopCenter())
        // 0xc00 marks the icon resource argument static. The shift moves the callbacks bits from
        // slot 2 to slot 1.
        TopNavigationBar(TopNavigationBarState(StringResources_androidKt.stringResource(R.string.forgotPassword, restartComposer, 6)), callbacks, topBarModifier,
            R.drawable.ic_close_regular, restartComposer, dirty shr 3 and 0x70 or 0xc00, 0)
        val columnModifier = PaddingKt.`padding-3ABfNKs`(SizeKt.`fillMaxSize$default`(modifier, 0.0f, 1, null), spaces.large)
        val horizontalAlignment: Alignment.Horizontal = alignment.getCenterHorizontally()
        val verticalArrangement: Arrangement.Vertical = Arrangement.INSTANCE.getCenter()
        // Column with the confirmation icon and texts
        restartComposer.startReplaceableGroup(-483455358)
        // 54 is 6 + 48, which marks both the arrangement and the alignment arguments static.
        val measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, restartComposer, 54)
        restartComposer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0)
        val localMap = restartComposer.getCurrentCompositionLocalMap()
        val uiNode = ComposeUiNode.Companion
        val factory = uiNode.getConstructor()
        val materialized = LayoutKt.modifierMaterializerOf(columnModifier)
        if (restartComposer.getApplier() !is Applier<*>) {
            ComposablesKt.invalidApplier()
        }
        restartComposer.startReusableNode()
        if (restartComposer.getInserting()) {
            restartComposer.createNode(factory)
        } else {
            restartComposer.useNode()
        }
        val updaterComposer = Updater.`constructor-impl`(restartComposer)
        Updater.`set-impl`(updaterComposer, measurePolicy, uiNode.getSetMeasurePolicy())
        Updater.`set-impl`(updaterComposer, localMap, uiNode.getSetResolvedCompositionLocals())
        val setKeyHash = uiNode.getSetCompositeKeyHash()
        if (updaterComposer.getInserting() || updaterComposer.rememberedValue() != compositeKeyHash) {
            updaterComposer.updateRememberedValue(compositeKeyHash)
            updaterComposer.apply(compositeKeyHash, setKeyHash)
        }
        materialized.invoke(SkippableUpdater.`box-impl`(SkippableUpdater.`constructor-impl`(restartComposer)), restartComposer, 0)
        restartComposer.startReplaceableGroup(2058660585)
        val iconModifier = SizeKt.`size-3ABfNKs`(PaddingKt.`padding-qDBjuR0$default`(modifier, 0.0f, 0.0f, 0.0f, spaces.medium, 7, null), Dp.`constructor-impl`(36f))
        IconKt.`Icon-ww6aTOc`(PainterResources_androidKt.painterResource(R.drawable.ic_mark_played, restartComposer, 6), "", iconModifier, appColors.primary, restartComposer, 56, 0)
        // state.email fills the title's format argument. 70 marks the id static (6) and the
        // argument array changed (64), since a new array is built on every pass.
        val title = StringResources_androidKt.stringResource(R.string.forgotPasswordCheckInboxTitle, arrayOf<Any?>(state.email), restartComposer, 70)
        val titleStyle = typography.title3
        val textAlign = TextAlign.Companion
        TextKt.`Text--4IGK_g`(title, null, 0L, 0L, null, null, null, 0L, null, TextAlign.`box-impl`(textAlign.`getCenter-e0LSkKk`()), 0L, 0, false, 0, 0, null, titleStyle, restartComposer, 0,
            0, 65022)
        // The subtitle is drawn at 0.7 alpha, dimmer than the title.
        val subtitleModifier = AlphaKt.alpha(modifier, 0.7f)
        val subtitle = StringResources_androidKt.stringResource(R.string.forgotPasswordCheckInboxSubtitle, restartComposer, 6)
        val subtitleStyle = typography.body2
        TextKt.`Text--4IGK_g`(subtitle, subtitleModifier, 0L, 0L, null, null, null, 0L, null, TextAlign.`box-impl`(textAlign.`getCenter-e0LSkKk`()), 0L, 0, false, 0, 0, null, subtitleStyle, restartComposer,
            48, 0, 65020)
        restartComposer.endReplaceableGroup()
        restartComposer.endNode()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        // Placed after the column has closed, so the button is a child of the box and is aligned
        // over the full-size column rather than inside it.
        val bottomButtonModifier = boxScope.align(PaddingKt.`padding-3ABfNKs`(SizeKt.`fillMaxWidth$default`(modifier, 0.0f, 1, null), spaces.medium), alignment.getBottomCenter())
        LargeButton(StringResources_androidKt.stringResource(R.string.goBackToLogin, restartComposer, 6), callbacks::onBack, bottomButtonModifier, false, null, null, null, null,
            null, null, restartComposer, 0, 1016)
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }
    val endRestartGroup = restartComposer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope { nextComposer: Composer, _: Int ->
            SuccessForgotPassword(boxScope, state, callbacks, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed or 1))
        }
    }
}
