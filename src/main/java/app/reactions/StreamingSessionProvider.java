package app.reactions;

import app.reactions2.AudiobookReactionDao;
import app.reactions2.PodcastEpisodeReactionDao;

/**
 * As typed, the local source is the audiobook DAO and the remote source is the podcast episode
 * DAO.
 */
public interface StreamingSessionProvider {
   AudiobookReactionDao getLocalSource();

   PodcastEpisodeReactionDao getRemoteSource();
}
