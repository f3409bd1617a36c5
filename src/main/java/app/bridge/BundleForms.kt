package app.bridge

import android.os.Bundle
import com.facebook.react.bridge.ReadableMap

/** ReadableMap.toBundle in the call form the content events reporter uses. */
fun toBundle(map: ReadableMap): Bundle = map.toBundle()
