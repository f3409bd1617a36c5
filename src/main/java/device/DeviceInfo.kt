package device

// Types that the app's object graph (app/di/DaggerAppComponent) hands on in this package.

interface DeviceInfo
