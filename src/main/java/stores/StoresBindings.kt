/*
 * Provides the object graph with the storage stack. Five per-type codecs are each built from the
 * EncryptionService and gathered into ValueCodecs. SecureStorage and StorageMigration then take
 * ValueCodecs together with an EncryptionService, and KeyValueStorage is built last from those
 * two. Each provide function only forwards its arguments, so the graph's order is codecs, then
 * ValueCodecs, then SecureStorage and StorageMigration, then KeyValueStorage.
 */
package stores

import codecs.BooleanCodec
import codecs.FloatCodec
import codecs.IntCodec
import codecs.LongCodec
import codecs.StringCodec
import codecs.ValueCodecs
import concurrency.IoDispatcher
import crypto.EncryptionService
import storage.KeyValueStorage
import storage.SecureStorage
import storage.StorageMigration

// Bindings of the app's object graph (app/di/DaggerAppComponent) in this package: each factory
// builds its type from the dependencies that the graph hands it.

object BooleanCodecFactory {
    /**
     * Each of the five codec factories takes only the EncryptionService and passes it straight to
     * the constructor.
     */
    @JvmStatic fun provideBooleanCodec(encryptionService: EncryptionService): BooleanCodec = BooleanCodec(encryptionService)
}

object FloatCodecFactory {
    @JvmStatic fun provideFloatCodec(encryptionService: EncryptionService): FloatCodec = FloatCodec(encryptionService)
}

object IntCodecFactory {
    @JvmStatic fun provideIntCodec(encryptionService: EncryptionService): IntCodec = IntCodec(encryptionService)
}

object KeyValueStorageFactory {
    @JvmStatic fun provideKeyValueStorage(secureStorage: SecureStorage, storageMigration: StorageMigration): KeyValueStorage = KeyValueStorage(secureStorage, storageMigration)
}

object LongCodecFactory {
    @JvmStatic fun provideLongCodec(encryptionService: EncryptionService): LongCodec = LongCodec(encryptionService)
}

object SecureStorageFactory {
    @JvmStatic fun provideSecureStorage(encryptionService: EncryptionService, valueCodecs: ValueCodecs): SecureStorage = SecureStorage(encryptionService, valueCodecs)
}

object StorageMigrationFactory {
    /**
     * StorageMigration is the only storage type here that also receives the IoDispatcher.
     */
    @JvmStatic fun provideStorageMigration(encryptionService: EncryptionService, ioDispatcher: IoDispatcher, valueCodecs: ValueCodecs): StorageMigration = StorageMigration(encryptionService, ioDispatcher, valueCodecs)
}

object StringCodecFactory {
    @JvmStatic fun provideStringCodec(encryptionService: EncryptionService): StringCodec = StringCodec(encryptionService)
}

object ValueCodecsFactory {
    /**
     * The parameter order follows the ValueCodecs constructor: string, boolean, int, long, float.
     */
    @JvmStatic fun provideValueCodecs(stringCodec: StringCodec, booleanCodec: BooleanCodec, intCodec: IntCodec, longCodec: LongCodec, floatCodec: FloatCodec): ValueCodecs = ValueCodecs(stringCodec, booleanCodec, intCodec, longCodec, floatCodec)
}
