package app.actions

import app.auth.ResetPasswordMutation

object CachePredicate {
    /**
     * Only the sent flag of resetUserPassword decides the result.
     */
    fun test(data: ResetPasswordMutation.Data): Boolean = data.resetUserPassword.sent
}
