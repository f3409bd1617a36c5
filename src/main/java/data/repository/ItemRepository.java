/*
 * Coroutine-style repository: fetch yields an Integer, fetchPage a list of R for a page, save and
 * update complete with Unit.
 */
package data.repository;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.impression.ImpressionData;

public interface ItemRepository<T, R> {
    Object fetch(Continuation<? super Integer> continuation);

    Object fetchPage(int page, Continuation<? super List<R>> continuation);

    Object save(List<Integer> ids, Continuation<? super kotlin.Unit> continuation);

    Object update(T data, Continuation<? super kotlin.Unit> continuation);
}
