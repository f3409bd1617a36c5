package crypto

import android.content.Context

// Bindings of the app's object graph (app/di/DaggerAppComponent) in this package: each factory
// builds its type from the dependencies that the graph hands it.

class CipherSource(private val context: Context)

class EncryptionService(private val keyStoreAccess: KeyStoreAccess, private val cipherSource: CipherSource)

class KeyStoreAccess(private val context: Context)

object CipherSourceFactory {
    @JvmStatic fun provideCipherSource(context: Context): CipherSource = CipherSource(context)
}

object EncryptionServiceFactory {
    @JvmStatic fun provideEncryptionService(keyStoreAccess: KeyStoreAccess, cipherSource: CipherSource): EncryptionService = EncryptionService(keyStoreAccess, cipherSource)
}

object KeyStoreAccessFactory {
    @JvmStatic fun provideKeyStoreAccess(context: Context): KeyStoreAccess = KeyStoreAccess(context)
}
