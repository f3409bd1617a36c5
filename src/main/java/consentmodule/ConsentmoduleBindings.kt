package consentmodule

import consent.ConsentInteractor
import consent.ConsentPolicy
import consent.ConsentStore
import storage.PreferenceStore

// Bindings of the app's object graph (app/di/DaggerAppComponent) in this package: each factory
// builds its type from the dependencies that the graph hands it.

object ConsentInteractorFactory {
    @JvmStatic fun create(consentStore: ConsentStore, consentPolicy: ConsentPolicy): ConsentInteractor = ConsentInteractor(consentStore, consentPolicy)
}

object ConsentPolicyFactory {
    @JvmStatic fun create(): ConsentPolicy = ConsentPolicy()
}

object ConsentStoreFactory {
    @JvmStatic fun create(preferenceStore: PreferenceStore): ConsentStore = ConsentStore(preferenceStore)
}
