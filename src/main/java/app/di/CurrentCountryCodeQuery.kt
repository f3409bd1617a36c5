/*
 * Describes a GraphQL query with no variables that asks the server for the current region's
 * country, returned as a nullable string inside CurrentRegion. Because there are no inputs, every
 * instance is interchangeable: equality and hashing depend only on the class, and
 * serializeVariables writes nothing.
 */
package app.di

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.adapters3.CurrentRegionAdapter
import api.selections.CurrentRegionSelections

class CurrentCountryCodeQuery : com.apollographql.apollo3.api.Query<CurrentCountryCodeQuery.CurrentCountryCodeData> {

    /**
     * Unique identifier for this operation.
     */
    override fun id(): String {
        return "bd461f3ff5905a85f748dc3987c9bc5414f182f1a512f1fd7e9b067ce7f87f4f"
    }

    /**
     * The GraphQL document.
     */
    override fun document(): String = document

    /**
     * The name being used to identify this operation.
     */
    override fun name(): String = "CurrentCountryCodeQuery"

    override fun hashCode(): Int {
        // Returns the class's hash, so all instances hash alike, consistent with equals treating
        // all of them as equal.
        return CurrentCountryCodeQuery::class.hashCode()
    }

    /**
     * The adapter being used to adapt this operation's data.
     */
    override fun adapter(): Adapter<CurrentCountryCodeData> = CurrentRegionAdapter.obj()

    /**
     *  The response fields for this operation.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", app.model3.Query.query)
            .selections(CurrentRegionSelections.selections)
            .build()

    /**
     *  This query has no variables to serialize.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {

    }

    override fun equals(other: Any?): Boolean {
        // Any non-null CurrentCountryCodeQuery equals any other, since there are no fields to
        // compare. The class must match exactly, so an instance of a subclass would not be equal.
        return other != null && other::class == CurrentCountryCodeQuery::class
    }


    companion object {
        val document: String
            get() = "query CurrentCountryCodeQuery { currentRegion { currentCountry } }"
    }


    /**
     * currentCountry is nullable, so callers must handle a region that comes back with no country
     * value.
     */
    data class CurrentRegion(val currentCountry: String?)

    data class CurrentCountryCodeData(val currentRegion: CurrentRegion) : com.apollographql.apollo3.api.Query.Data {
        override fun toString(): String = "Data(currentRegion=$currentRegion)"
    }
}
