/*
 * Data access contract for listened-ad records, written in suspend style: methods take a
 * Continuation and return Object. The getAll, getTotalCount and observeAll methods return Flow
 * streams instead. The static helper fills in a missing date before delegating to
 * insertListenedAdEntity.
 */
package app.repository.factory;

import java.util.Date;

import app.bridge.model.ShowType;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface ListenedAdDao {
    // Applies the default listened-at date (now) when bit 2 of the mask is set.
    static Object insertListenedAdEntity$default(ListenedAdDao dao, String adId, String contentId, Date date, Continuation continuation, int mask, Object superMarker) {
        // A non-null superMarker always throws, so this helper only serves direct calls.
        if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: insertListenedAdEntity");
        }
        // With mask 4, any given date is ignored and new Date() is used; with mask 0, the caller's
        // date is passed on unchanged.
        return dao.insertListenedAdEntity(adId, contentId, (mask & 4) != 0 ? new Date() : date, continuation);
    }

    Object delete(ShowType showType, String podcastId, Continuation continuation);

    Object deleteAll(long id, Continuation continuation);

    Flow getAll();

    Flow getTotalCount();

    Flow observeAll();

    Object insertListenedAdEntity(String adId, String contentId, Date date, Continuation continuation);
}
