/*
 * Declares storage operations for podcast-episode reaction requests: a row count, the newest rows
 * up to a limit, deletion by an id list, lookup by one string id, and single-entity insertion.
 * Each method is a Kotlin suspend function seen from Java.
 */
package app.reactions2;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface PodcastEpisodeReactionDao {

    public abstract Object getCount(Continuation<? super Integer> continuation);

    public abstract Object getRecent(int limit, Continuation<? super List<PodcastEpisodeReactionRequestsEntity>> continuation);

    public abstract Object deleteByIds(List<Integer> ids, Continuation<? super Unit> continuation);

    public abstract Object getByAudiobookId(String episodeId, Continuation<? super List<PodcastEpisodeReactionRequestsEntity>> continuation);

    public abstract Object insert(PodcastEpisodeReactionRequestsEntity podcastEpisodeReactionRequest, Continuation<? super Unit> continuation);
}
