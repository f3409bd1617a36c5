/*
 * Defines a GraphQL mutation that requests a generated queue for one resource, with optional
 * paging. It reads back the queue's id, lastUpdatedOn and type. resourceId and resourceType are
 * required variables. offset and limit are Apollo Optional values, so the caller can leave each
 * out or send it explicitly. serializeVariables hands this instance to QueueQueryInputAdapter, and
 * the adapter from adapter() turns the response into GenerateSmartQueueData.
 */
package app.queue2

import app.adapters2.GenerateSmartQueueAdapter
import app.adapters2.QueueQueryInputAdapter
import app.model3.MutationType
import app.model3.QueueType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.writeValue

public data class GenerateSmartQueueMutation(
  public val resourceId: String,
  public val resourceType: String,
  public val offset: Optional<Int?>,
  public val limit: Optional<Int?>,
) : Mutation<GenerateSmartQueueMutation.GenerateSmartQueueData> {
  public override fun document(): String = DOCUMENT

  public override fun adapter(): Adapter<GenerateSmartQueueData> =
      GenerateSmartQueueAdapter.obj()

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, ) {
    QueueQueryInputAdapter.writeValue(writer, customScalarAdapters, this)
  }

  public override fun id(): String = "ae82ec2c1018d8b780ed001c8a88a9bdf4fc580d85969536532e3bd09413a614"

  public override fun name(): String = "GenerateSmartQueueMutation"

  public override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    MutationType.type,
  ) .selections(app.queue3.GenerateSmartQueueMutation.INSTANCE.fields).build()

  public companion object {
    public val DOCUMENT: String
      get() = "mutation GenerateSmartQueueMutation(\$resourceId: String!, \$resourceType: String!, \$offset: Int, \$limit: Int) { generateSmartQueue(resourceId: \$resourceId, resourceType: \$resourceType, offset: \$offset, limit: \$limit) { id lastUpdatedOn type } }"
  }

  public data class GenerateSmartQueueData(
    public val generateSmartQueue: GenerateSmartQueue,
  ) : Mutation.Data

  /**
   * Matches the selection set { id lastUpdatedOn type } in DOCUMENT. type is mapped to QueueType,
   * while lastUpdatedOn stays a plain String, so no date parsing happens here.
   */
  public data class GenerateSmartQueue(
    public val id: String,
    public val lastUpdatedOn: String,
    public val type: QueueType,
  )
}
