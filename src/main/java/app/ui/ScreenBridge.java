/*
 * Static entry points that hand a fixed set of image-display, layout and callback arguments
 * straight to ScreenRenderer. Neither method reads or changes any argument. Each forwards all of
 * them in the same order to one ScreenRenderer method, so the parameter order here must stay
 * matched to the target signature. No state is kept between calls.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;

import com.bumptech.glide.request.RequestListener;
import com.skydoves.landscapist.CircularReveal;
import com.skydoves.landscapist.palette.BitmapPalette;

/**
 * Abstract and holding only static members, so it is used through the class name rather than
 * through instances.
 */
public abstract class ScreenBridge {
    public static final void render(
            Object moduleTitle,
            Modifier modifier,
            Function2 errorModelInit,
            Function2 errorModel,
            RequestListener onEvent,
            Alignment navController,
            ContentScale itemOnMoreClick,
            String isProfileExist,
            float dialogs,
            ColorFilter sheets,
            CircularReveal initialText,
            BitmapPalette inAppNotification,
            int placeholderText,
            Function4 emailProblemFlow,
            Function4 milliVerifyTitle,
            Function4 section,
            Composer numberFieldType,
            int enterMilliCode,
            int callback,
            int afterTextChanged) {
        // Passes all twenty arguments in declaration order. Reordering a parameter here without
        // changing renderContent would put values in the wrong slots, and the compiler catches
        // that only where the swapped types differ.
        ScreenRenderer.renderContent(moduleTitle, modifier, errorModelInit, errorModel, onEvent, navController, itemOnMoreClick, isProfileExist, dialogs, sheets, initialText, inAppNotification, placeholderText, emailProblemFlow, milliVerifyTitle, section, numberFieldType, enterMilliCode, callback, afterTextChanged);
    }

    /**
     * Takes the same leading twelve arguments as render. Where render then has an int and three
     * Function4 values, this takes two Objects and an int, before the shared Composer and three
     * trailing ints, for nineteen parameters in all.
     */
    public static final void renderWithState(
            Object sections,
            Modifier modifier,
            Function2 novelApi,
            Function2 novelSentPlaybackStatus,
            RequestListener onEvent,
            Alignment navController,
            ContentScale itemOnMoreClick,
            String isProfileExist,
            float outOfAppFlow,
            ColorFilter loginRouter,
            CircularReveal onPauseOnResume,
            BitmapPalette inAppNotification,
            Object item,
            Object onPlayStateChanged,
            int onPlayBackSpeedChanged,
            Composer numberFieldType,
            int enterMilliCode,
            int callback,
            int afterTextChanged) {
        // Forwards to renderContentWithState rather than renderContent, again with no argument
        // altered or reordered.
        ScreenRenderer.renderContentWithState(sections, modifier, novelApi, novelSentPlaybackStatus, onEvent, navController, itemOnMoreClick, isProfileExist, outOfAppFlow, loginRouter, onPauseOnResume, inAppNotification, item, onPlayStateChanged, onPlayBackSpeedChanged, numberFieldType, enterMilliCode, callback, afterTextChanged);
    }
}
