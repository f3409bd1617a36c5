package consent

import storage.PreferenceStore

// Types that the app's object graph (app/di/DaggerAppComponent) hands on in this package.

class ConsentInteractor(private val consentStore: ConsentStore, private val consentPolicy: ConsentPolicy)

interface ConsentManager

class ConsentPolicy

class ConsentStore(private val preferenceStore: PreferenceStore)
