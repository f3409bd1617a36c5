package app.settings

/**
 * The stored choice of backend host, as the code of its host type. The host selector reads and
 * saves the code under its own names, which go to the same stored value.
 */
interface NetworkingSettingsRepo {
    var hostType: Int

    fun saveHostType(type: Int)

    fun getSelectedHostCode(): Int = hostType

    fun updateHostCode(code: Int) {
        hostType = code
    }

    fun saveHostCodeLocally(code: Int) = saveHostType(code)
}
