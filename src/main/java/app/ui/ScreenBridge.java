package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import p1.o1_2;

import w0.k_2;

/**
 * Holds no state: each method passes all its arguments unchanged, in the same order, to
 * ScreenRenderer.
 */
public abstract class ScreenBridge {
    public static final void render(
            Object moduleTitle,
            androidx.compose.ui.e_2 modifier,
            Function2 errorModelInit,
            Function2 errorModel,
            hb.g_2 onEvent,
            j1.b_2 navController,
            c2.f_2 itemOnMoreClick,
            String isProfileExist,
            float dialogs,
            o1_2 sheets,
            yz.a_2 initialText,
            a00.b_2 inAppNotification,
            int placeholderText,
            Function4 emailProblemFlow,
            Function4 milliVerifyTitle,
            Function4 section,
            k_2 numberFieldType,
            int enterMilliCode,
            int callback,
            int afterTextChanged) {
        // Only position ties arguments to parameters, and several neighbours share a type
        // (Function2, Function4, int), so a swapped pair still compiles.
        ScreenRenderer.renderContent(moduleTitle, modifier, errorModelInit, errorModel, onEvent, navController, itemOnMoreClick, isProfileExist, dialogs, sheets, initialText, inAppNotification, placeholderText, emailProblemFlow, milliVerifyTitle, section, numberFieldType, enterMilliCode, callback, afterTextChanged);
    }

    public static final void renderWithState(
            Object sections,
            androidx.compose.ui.e_2 modifier,
            Function2 novelApi,
            Function2 novelSentPlaybackStatus,
            hb.g_2 onEvent,
            j1.b_2 navController,
            c2.f_2 itemOnMoreClick,
            String isProfileExist,
            float outOfAppFlow,
            o1_2 loginRouter,
            yz.a_2 onPauseOnResume,
            a00.b_2 inAppNotification,
            Object item,
            Object onPlayStateChanged,
            int onPlayBackSpeedChanged,
            k_2 numberFieldType,
            int enterMilliCode,
            int callback,
            int afterTextChanged) {
        // This takes one parameter fewer than render. The four int arguments likewise match
        // renderContentWithState only by position.
        ScreenRenderer.renderContentWithState(sections, modifier, novelApi, novelSentPlaybackStatus, onEvent, navController, itemOnMoreClick, isProfileExist, outOfAppFlow, loginRouter, onPauseOnResume, inAppNotification, item, onPlayStateChanged, onPlayBackSpeedChanged, numberFieldType, enterMilliCode, callback, afterTextChanged);
    }
}
