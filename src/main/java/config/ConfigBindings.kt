package config

// Types that the app's object graph (app/di/DaggerAppComponent) hands on in this package.

interface AppSettings

interface FeatureToggles

interface RegionSettings

interface RemoteConfig
