package app.dispatchers;

import o20.j0_2;
import w10.g_2;

/**
 * Maps a g_2 scope request to a j0_2; the result depends on the implementation.
 */
public interface ApiProvider {

    j0_2 provide(g_2 scopeRequest);
}
