/*
 * Declares suspend-style operations over stored entries looked up by name, key or code; each
 * Continuation type fixes the result: getByName yields a PlayerLastActive, deleteByName a list of
 * them, and the rest complete with Unit.
 */
package app.playback.db;

import app.storage.models.PlayerLastActive;
import kotlin.coroutines.Continuation;

public interface PreferencesDao {
    Object deleteAll(Continuation<? super kotlin.Unit> continuation);

    Object deleteByKeyName(String key, Continuation<? super kotlin.Unit> continuation);

    Object deleteByName(String name, Continuation<? super java.util.List<PlayerLastActive>> continuation);

    Object getByCode(String code, Continuation<? super kotlin.Unit> continuation);

    Object getByKey(String key, Continuation<? super kotlin.Unit> continuation);

    Object getByName(String name, Continuation<? super PlayerLastActive> continuation);

    Object insertEntry(PlayerLastActive playerLastActive, Continuation<? super kotlin.Unit> continuation);
}
