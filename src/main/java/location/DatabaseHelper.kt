package location

// Gives the country code of this device; LocationDataModule binds SimCountryProvider to it.
interface DatabaseHelper {
    suspend fun getCountryCode(): String
}
