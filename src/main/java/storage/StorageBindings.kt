package storage

import codecs.ValueCodecs
import concurrency.IoDispatcher
import crypto.EncryptionService

// Types that the app's object graph (app/di/DaggerAppComponent) hands on in this package.

class KeyValueStorage(private val secureStorage: SecureStorage, private val storageMigration: StorageMigration)

interface PreferenceStore

class SecureStorage(private val encryptionService: EncryptionService, private val valueCodecs: ValueCodecs)

class StorageMigration(private val encryptionService: EncryptionService, private val ioDispatcher: IoDispatcher, private val valueCodecs: ValueCodecs)
