package app.ui.binding

import com.google.android.material.progressindicator.CircularProgressIndicator

/** The loading indicator under its view id, the name a generated binding gives it. */
val ReactLoadingBindingBase.reactLoadingIndicator: CircularProgressIndicator get() = loadingIndicator
