package app.chat;

/**
 * The fetch methods take a continuation, while isReady and reset return at once.
 */
public interface PlaybackController {
   Object fetchDetails(String id, w10.d_2 continuation);

   Object fetchItems(String id, boolean reload, int count, w10.d_2 continuation);

   boolean isReady();

   void reset();

   r20.f_2 getState();
}
