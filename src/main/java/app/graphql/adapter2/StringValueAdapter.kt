package app.graphql.adapter2

import app.model3.UserAvailability
import f9.b_2
import f9.w_2
import j9.f_2
import j9.g_2

object StringValueAdapter : b_2<UserAvailability> {
    override fun b(writer: g_2, customScalarAdapters: w_2, value: UserAvailability) { writer.V0(value.rawValue) }

    /**
     * A null from N0() fails here with NullPointerException before fromRawValue runs.
     */
    override fun a(reader: f_2, customScalarAdapters: w_2): UserAvailability {
        return UserAvailability.fromRawValue(reader.N0()!!)
    }
}
