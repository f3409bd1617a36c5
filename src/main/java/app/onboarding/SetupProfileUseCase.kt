package app.onboarding

import app.network.toFlow
import app.user.UserProfileIdentificationUpdateMutation
import app.usecase2.UseCaseRunner
import d9.b_2
import f9.i0_2
import l9.h_2

class SetupProfileUseCase(
    private val client: b_2,
) : UseCaseRunner() {
    override suspend fun doRun(input: Any?): Any {
        // A null input or one that isn't a ProfileInput throws here.
        return handleInput(input as ProfileInput)
    }
    
    protected suspend fun handleInput(input: ProfileInput): Any {
        return when (input) {
            is ProfileInput.NameAndHandle -> {
                // The mutation's response data is ignored; any mapped result becomes Success.
                fetchNetworkFirst(UserProfileIdentificationUpdateMutation(
                    username = input.username,
                    firstname = input.firstName,
                    lastname = input.lastName
                ), { SetupResult.Success })
            }
        }
    }

    // Runs the operation network-first, emitting Loading before the mapped result
    private suspend fun <D> fetchNetworkFirst(
        operation: i0_2<D>,
        block: (D) -> SetupResult
    ): Any {
        val response = client.Q(operation)
        // Returns the flow built by toFlow, typed as Any, not a bare SetupResult.
        return response.toFlow(block, SetupResult.Loading, h_2.NetworkFirst)
    }
}
