/*
 * Declares one value codec per type (string, boolean, int, long, float), each built around an
 * EncryptionService and holding it as its only, private, field.
 */
package codecs

import crypto.EncryptionService

// Types that the app's object graph (app/di/DaggerAppComponent) hands on in this package.

class BooleanCodec(private val encryptionService: EncryptionService)

class FloatCodec(private val encryptionService: EncryptionService)

class IntCodec(private val encryptionService: EncryptionService)

class LongCodec(private val encryptionService: EncryptionService)

class StringCodec(private val encryptionService: EncryptionService)

/**
 * Groups one codec per value type; none of the five parameters has a default, so every caller must
 * supply all of them.
 */
class ValueCodecs(private val stringCodec: StringCodec, private val booleanCodec: BooleanCodec, private val intCodec: IntCodec, private val longCodec: LongCodec, private val floatCodec: FloatCodec)
