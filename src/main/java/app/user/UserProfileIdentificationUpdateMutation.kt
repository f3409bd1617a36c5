/*
 * Defines a GraphQL mutation that, in one request, sets the username on the user's social profile
 * and the first and last name on the user record, then reads back the id of each.
 * serializeVariables writes the three constructor values as variables, and the document uses them
 * in its two updates. The response decodes into Data with both results required. Equality, hashing
 * and toString cover all three values.
 */
package app.user

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.adapters.MutationDataAdapter
import app.adapters.UserInputAdapter
import app.graphql.user.UserQueries
import app.model3.MutationType
import app.graphql.write

class UserProfileIdentificationUpdateMutation(
    val username: String,
    val firstName: String,
    val lastName: String
) : Mutation<UserProfileIdentificationUpdateMutation.Data> {

    override fun id(): String = "b7e74f6afb93f6d6b71d1674045bcae09b6fc7182c144aa0ab0a362ab216c952"

    override fun name(): String = "UserProfileIdentificationUpdateMutation"

    override fun adapter(): Adapter<Data> = MutationDataAdapter.obj()

    companion object {
        // Both updates run in the same mutation document and each returns only id. The escaped
        // dollar signs stop Kotlin from treating the variable names as templates.
        fun mutationText(): String = "mutation UserProfileIdentificationUpdateMutation(\$username: String!, \$firstName: String!, \$lastName: String!) { myUserSocialProfileUpdate(input: { username: \$username } ) { id } myUserUpdate(myUser: { firstName: \$firstName lastName: \$lastName } ) { id } }"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        UserInputAdapter.write(writer, customScalarAdapters, this)
    }

    override fun document(): String = mutationText()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserProfileIdentificationUpdateMutation) return false

        if (username != other.username) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false

        return true
    }

    /**
     * Combines the three hashes as 961*h(username) + 31*h(firstName) + h(lastName), wrapping on
     * Int overflow, so objects that are equal under equals get the same hash.
     */
    override fun hashCode(): Int {
        var result = username.hashCode()
        result = 31 * result + firstName.hashCode()
        result = 31 * result + lastName.hashCode()
        return result
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type).selections(UserQueries.INSTANCE.fields).build()

    override fun toString(): String =
        "UserProfileIdentificationUpdateMutation(username=$username, firstName=$firstName, lastName=$lastName)"

    data class Data(
        val myUserSocialProfileUpdate: MyUserSocialProfileUpdate,
        val myUserUpdate: MyUserUpdate
    ) : Mutation.Data

    data class MyUserSocialProfileUpdate(
        val id: String
    )

    data class MyUserUpdate(
        val id: String
    )
}
