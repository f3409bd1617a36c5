/*
 * Base for modal payload builders. Each builder is bound to one config class, which
 * ModalBundleFactory checks through matchesConfig.
 */
package app.modal.builders

import android.os.Bundle
import app.modals.events.BaseModal
import kotlin.reflect.KClass

abstract class ModalPayloadBuilder(private val configClass: KClass<*>) {
    abstract fun buildBundle(modalConfig: BaseModal): Bundle?

    fun matchesConfig(modalConfig: KClass<*>): Boolean {
        // This is plain KClass equality, so subclasses of configClass do not match.
        return modalConfig == configClass
    }

    companion object
}
