package serialization

/** The JSON property name of a field, as Gson reads and writes it. */
typealias PropertyName = com.google.gson.annotations.SerializedName
