/*
 * The write side of stored preferences: a suspending fetch by id, plus suspending set and update
 * of a keyed value.
 */
package app.datastore;

public interface SessionSource {
    Object fetchSession(String id, w10.d_2 continuation);
    Object setSessionValue(z3.f_2.a_2 name, Object value, w10.d_2 continuation);
    Object updateSessionValue(z3.f_2.a_2 name, Object value, w10.d_2 continuation);
}
