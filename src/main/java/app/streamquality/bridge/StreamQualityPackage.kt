package app.streamquality.bridge

import com.facebook.react.a0_2
import com.facebook.react.bridge.ReactApplicationContext
import com.pelmerel.bridges.currentStreamQuality.RNCurrentStreamQualityManager
import java.util.Collections

class StreamQualityPackage : a0_2 {
    override fun d(reactContext: ReactApplicationContext): List<*> {
        // Collections.emptyList returns a shared immutable list, so callers cannot add entries to
        // it.
        return Collections.emptyList<Any>()
    }
    
    override fun f(reactContext: ReactApplicationContext): List<*> {
        return arrayListOf<Any>(
            RNCurrentStreamQualityManager(reactContext)
        )
    }
}
