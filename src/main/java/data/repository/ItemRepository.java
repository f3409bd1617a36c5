package data.repository;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.data.impression.ImpressionTrackingRequest;
import app.impression.ImpressionData;

public interface ItemRepository {
    /**
     * Every method takes a Continuation and returns Object, so callers must cast results
     * themselves.
     */
    Object fetch(Continuation<? super Integer> continuation);

    Object fetchPage(int page, Continuation<? super List<ImpressionTrackingRequest>> continuation);

    Object save(List<ImpressionTrackingRequest> items, Continuation<? super kotlin.Unit> continuation);

    Object update(ImpressionData data, Continuation<? super kotlin.Unit> continuation);
}
