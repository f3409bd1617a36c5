/*
 * Injection hook that BaseHiltFragment.injectOnce calls to fill an EpisodePlayerFragment.
 */
package app.fragments;

public interface FragmentInjector {
   void injectEpisodePlayer(EpisodePlayerFragment fragment);
}
