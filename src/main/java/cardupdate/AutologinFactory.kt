/*
 * Creates a new AutologinCardUpdateChecker per call and returns it typed only as
 * GracePeriodService.
 */
package cardupdate

import autologin.AutologinRepository
import app.audio.limiter.SessionRepository
import app.buildhost.BuildHostSelector

object AutologinFactory {

    fun createAutologinChecker(
        autologinRepository: AutologinRepository,
        userProfileServiceWrapper: SessionRepository,
        hostsConfig: BuildHostSelector
    ): GracePeriodService {
        // The constructor takes the session repository before the autologin repository, so the
        // arguments are reordered from this method's parameter list.
        return AutologinCardUpdateChecker(
            userProfileServiceWrapper,
            autologinRepository,
            hostsConfig
        )
    }
}
