/*
 * Exposes the labels of the selected GraphQL and share hosts to JavaScript and lets it pick
 * another host by numeric position.
 */
package com.pelmerel.bridges.rnfeaturetoggle

import app.buildhost.BuildHostSelector
import app.buildhost.HostType
import app.buildhost.HostUrlSource
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.pelmerel.bridges.RNBase

class RNHostsConfig(reactContext: ReactApplicationContext) : RNBase(reactContext) {

    private val hostsConfig: BuildHostSelector =
        getEntryPointApplication().buildHostSelector

    override fun getName(): String {
        return "RNHostsConfig"
    }
    /**
     * Labels are read when constants are requested, so a later setHost does not change values
     * already handed to JavaScript.
     */
    override fun getConstants(): Map<String, Any> {
        return mapOf(
            "GRAPHQL_API_HOST" to hostsConfig.getHostLabel(HostUrlSource.GraphQL()),
            "SHARE_HOST" to hostsConfig.getHostLabel(HostUrlSource.Share()),
        )
    }

    @ReactMethod
    fun setHost(position: Int) {
        val hostType = HostType.fromCode(position)
        hostsConfig.saveHost(hostType, false)
    }
}
