package app.session

// Types that the app's object graph (app/di/DaggerAppComponent) hands on in this package.

interface PlayerSessionHandle : playback.PlaybackConfig
