package app.di

import app.graphql.adapters3.CurrentRegionAdapter
import f9.d
import api.selections.CurrentRegionSelections
import type.Query

class CurrentCountryCodeQuery : f9.q0_2<CurrentCountryCodeQuery.CurrentCountryCodeData> {

    /**
     * Unique identifier for this operation.
     */
    override fun id(): String {
        return "bd461f3ff5905a85f748dc3987c9bc5414f182f1a512f1fd7e9b067ce7f87f4f"
    }

    /**
     * The GraphQL document.
     */
    override fun c(): String = document

    /**
     * The name being used to identify this operation.
     */
    override fun name(): String = "CurrentCountryCodeQuery"

    /**
     * There are no variables, so every instance is equal and must share one hash. Hashing the
     * class gives that.
     */
    override fun hashCode(): Int {
        return CurrentCountryCodeQuery::class.hashCode()
    }

    /**
     * The adapter being used to adapt this operation's data.
     */
    override fun a(): f9.b_2<CurrentCountryCodeData> = CurrentRegionAdapter.d()

    /**
     *  The response fields for this operation.
     */
    override fun d(): f9.n_2 = f9.n_2.a_2("data", Query.query)
            .e(CurrentRegionSelections.selections)
            .c()

    /**
     *  This query has no variables to serialize.
     */
    override fun b(writer: j9.g_2, customScalarAdapters: f9.w_2) {

    }

    /**
     * Any two instances are equal. An object of another class, a subclass included, never is.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other::class == CurrentCountryCodeQuery::class
    }


    companion object {
        val document: String
            get() = "query CurrentCountryCodeQuery { currentRegion { currentCountry } }"
    }


    /**
     * currentCountry is nullable, so callers must handle a response with no country.
     */
    data class CurrentRegion(val currentCountry: String?)

    data class CurrentCountryCodeData(val currentRegion: CurrentRegion) : f9.q0_2.a_2 {
        override fun toString(): String = "Data(currentRegion=$currentRegion)"
    }
}
