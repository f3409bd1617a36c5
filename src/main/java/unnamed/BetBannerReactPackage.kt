/*
 * Registers a React Native package with no native modules and one view manager,
 * RNBigBoldBetBannerManager, created anew on each createViewManagers call.
 */
package unnamed

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.pelmerel.app.home.react.RNBigBoldBetBannerManager
import java.util.Collections

class BetBannerReactPackage : ReactPackage {

    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> = Collections.emptyList()

    override fun createViewManagers(reactContext: ReactApplicationContext) = listOf(RNBigBoldBetBannerManager())

}
