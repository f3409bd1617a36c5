package app.data.impression;

import java.util.List;

import w10.d_2;

/* Data access for the impressionTrackingEvents table. */
public interface ImpressionEventDao {

    Object insertEvent(ImpressionTrackingRequest request, d_2 continuation);

    /**
     * The implementation returns up to limit rows, highest id first.
     */
    Object getRecentEvents(int limit, d_2 continuation);

    Object deleteEvents(List ids , d_2 continuation);

    Object countEvents(d_2 continuation);
}
