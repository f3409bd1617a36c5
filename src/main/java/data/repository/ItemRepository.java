package data.repository;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.impression.ImpressionData;

public interface ItemRepository {
    /**
     * Every method takes a Continuation and returns Object, so callers must cast results
     * themselves.
     */
    Object fetch(Continuation continuation);

    Object fetchPage(int page, Continuation continuation);

    Object save(List items, Continuation continuation);

    Object update(ImpressionData data, Continuation continuation);
}
