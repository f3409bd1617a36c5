package modals

import android.content.Context
import app.react.events.ReactEventEmitter

// Types that the app's object graph (app/di/DaggerAppComponent) hands on in this package.

class ModalPresenter(private val reactEventEmitter: ReactEventEmitter, private val context: Context)
