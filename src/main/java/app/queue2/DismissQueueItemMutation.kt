/*
 * Defines a GraphQL mutation that sends three required string variables and reads back a single
 * Boolean result. An instance's properties carry the variable values. The Apollo runtime takes the
 * operation text from document() and writes the variables through serializeVariables. It then
 * parses the response into DismissQueueItemData with the adapter from adapter(). rootField()
 * builds the compiled field tree rooted at MutationType.
 */
package app.queue2

import app.adapters2.DismissQueueItemAdapter
import app.adapters2.QueueItemInputAdapter
import app.model3.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.writeValue

public data class DismissQueueItemMutation(
  public val resourceId: String,
  public val resourceType: String,
  public val queueItemId: String,
) : Mutation<DismissQueueItemMutation.DismissQueueItemData> {
  public override fun document(): String = DOCUMENT

  public override fun adapter(): Adapter<DismissQueueItemData> =
      DismissQueueItemAdapter.obj()

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, ) {
    // The whole instance is handed to QueueItemInputAdapter, which reads the variable values from
    // these properties.
    QueueItemInputAdapter.writeValue(writer, customScalarAdapters, this)
  }

  public override fun id(): String = "a3de72e8288dd1c29e0e42e27be768a36d08a0da5df88bd3dd2313c9b9293114"

  public override fun name(): String = "DismissQueueItemMutation"

  public override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    MutationType.type,
  ) .selections(app.queue3.DismissQueueItemMutation.INSTANCE.fields).build()

  public companion object {
    // The dollar signs are backslash-escaped so Kotlin does not interpolate them, and the GraphQL
    // variable names reach the server as written.
    public val DOCUMENT: String
      get() = "mutation DismissQueueItemMutation(\$resourceId: String!, \$resourceType: String!, \$queueItemId: String!) { dismissQueueItem(resourceId: \$resourceId, resourceType: \$resourceType, queueItemId: \$queueItemId) }"
  }

  /**
   * Its one field mirrors the dismissQueueItem selection in DOCUMENT.
   */
  public data class DismissQueueItemData(
    public val dismissQueueItem: Boolean,
  ) : Mutation.Data
}
