package app.graphql.adapter2

import app.model3.ImpressionEventInput
import f9.b_2
import f9.d_2
import f9.o0_2
import f9.w_2
import j9.f_2
import j9.g_2

object SessionInputAdapter : b_2<ImpressionEventInput> {
    /**
     * All fields except metadataTrackingId are always written, in this order, each key before its
     * value.
     */
    override fun b(writer: g_2, customScalarAdapters: w_2, value: ImpressionEventInput) {
        writer.C0("id")
        d_2.a.b(writer, customScalarAdapters, value.id)
        writer.C0("userId")
        d_2.a.b(writer, customScalarAdapters, value.userId)
        writer.C0("userRegion")
        d_2.a.b(writer, customScalarAdapters, value.userRegion)
        writer.C0("version")
        d_2.a.b(writer, customScalarAdapters, value.version)
        writer.C0("sessionId")
        d_2.a.b(writer, customScalarAdapters, value.sessionId)
        writer.C0("name")
        d_2.a.b(writer, customScalarAdapters, value.name)
        writer.C0("createdAt")
        d_2.a.b(writer, customScalarAdapters, value.createdAt)
        // metadataTrackingId is emitted only as an o0_2.c_2; otherwise the key is omitted
        // entirely.
        if (value.metadataTrackingId is o0_2.c_2) {
            writer.C0("metadataTrackingId")
            d_2.e(d_2.i).d(writer, customScalarAdapters, value.metadataTrackingId)
        }
        writer.C0("payload")
        d_2.a.b(writer, customScalarAdapters, value.payload)
    }

    /**
     * Write-only: reading this input type always throws IllegalStateException.
     */
    override fun a(reader: f_2, customScalarAdapters: w_2): ImpressionEventInput {
        throw IllegalStateException("Input type used in output position")
    }
}
