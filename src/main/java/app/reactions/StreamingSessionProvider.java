package app.reactions;

import app.reactions2.AudiobookReactionDao;
import app.reactions2.PodcastEpisodeReactionDao;

/**
 * The reaction request DAOs, one for audiobooks and one for podcast episodes.
 */
public interface StreamingSessionProvider {
   AudiobookReactionDao audiobookReactionDao();

   PodcastEpisodeReactionDao podcastEpisodeReactionDao();
}
