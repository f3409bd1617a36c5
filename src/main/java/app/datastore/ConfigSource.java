/*
 * The read side of stored preferences: a suspending fetch by id, a keyed lookup with a default
 * value, and observation.
 */
package app.datastore;

public interface ConfigSource {
    Object fetchConfig(String id, w10.d_2 continuation);
    r20.f_2 getConfigValue(z3.f_2.a_2 id, Object defaultValue);
    r20.f_2 observeConfig();
    r20.f_2 observeConfigClass(z3.f_2.a_2 id, Class clazz);
}
