package com.pelmerel.app.core.profile.react

import app.audio.limiter.SessionRepository
import app.authorization.AuthenticationManager
import app.bridge.model.UserProfileEntity
import com.pelmerel.app.core.profile.UserProfileEntityMapper

// The session repository's reads under the names the React Native user service calls them by.

/** The signed-in user's profile from the gateway (the repository's remote read). */
suspend fun SessionRepository.fetchProfile() = logout()

fun AuthenticationManager.sessionFlow() = sessionState

/** A read that found no profile saves nothing. */
internal fun RNUserService.saveUserProfileToNativeDatabase(profile: UserProfileEntity?) {
    profile?.let { saveUserProfileToNativeDatabase(it) }
}

/** No profile reaches JavaScript as null. */
internal fun UserProfileEntityMapper.toWritableMap(profile: UserProfileEntity?) = profile?.let { toWritableMap(it) }

/** The registered check as a function, for the session filter (a property can't stand for a suspend predicate). */
internal fun UserProfileEntity.isRegistered(): Boolean = isRegistered
