/*
 * Defines a GraphQL query without variables that fetches the feature toggles object, which
 * FeatureTogglesAdapter decodes into Data and FeatureToggles. With nothing to vary, every instance
 * stands for the same request, and equals and hashCode treat all instances as one. The properties
 * features and experiments are typed Any, so their runtime shape is whatever the adapter produces
 * for those fields.
 */
package app.di

import api.selections.FeatureTogglesSelections
import app.graphql.adapters3.FeatureTogglesAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class FeatureTogglesQuery : Query<FeatureTogglesQuery.Data> {
    /**
     * Apollo can send this identifier in place of QUERY_DOCUMENT.
     */
    override fun id(): String = "7fbd675764796db320bab18278e87f80d8236f752eed289550bd9b7c64f0f40a"

    override fun document(): String = QUERY_DOCUMENT

    override fun name(): String = "FeatureTogglesQuery"

    // The query has no variables to write.
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun adapter(): Adapter<Data> = FeatureTogglesAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", app.model3.Query.query)
            .selections(FeatureTogglesSelections.selections)
            .build()

    /**
     * Compares classes, not fields: any FeatureTogglesQuery equals any other, and null gives false
     * because null?.javaClass is null.
     */
    override fun equals(other: Any?): Boolean = other?.javaClass == FeatureTogglesQuery::class.java

    /**
     * Every instance returns the hash of the same class object, which keeps hashCode consistent
     * with equals.
     */
    override fun hashCode(): Int = FeatureTogglesQuery::class.hashCode()

    data class Data(
            val featureToggles: FeatureToggles
    ) : Query.Data {
        override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Data) return false

        if (this.featureToggles != other.featureToggles) return false

        return true
        }

        override fun hashCode(): Int {
        return this.featureToggles.hashCode()
        }

        override fun toString(): String {
        return "Data(featureToggles=$featureToggles)"
        }
    }

    /**
     * version is a Double, features any single value and experiments a list of any values;
     * equality relies on the equals of whatever objects the adapter put there.
     */
    data class FeatureToggles(
            val version: Double,
            val features: Any,
            val experiments: List<Any>
    ) {
        override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is FeatureToggles) return false

        if (this.version.compareTo(other.version) != 0) return false
        if (this.features != other.features) return false
        if (this.experiments != other.experiments) return false

        return true
        }

        override fun hashCode(): Int {
        return (this.version.hashCode() * 31 + this.features.hashCode()) * 31 + this.experiments.hashCode()
        }

        override fun toString(): String {
        return "FeatureToggles(version=$version, features=$features, experiments=$experiments)"
        }
    }

    companion object {
        /**
         * version, features and experiments have no sub-selections, so under GraphQL rules they
         * must be scalar or enum fields in the schema.
         */
        val QUERY_DOCUMENT: String
            get() = "query FeatureTogglesQuery { featureToggles { version features experiments } }"
    }
}
