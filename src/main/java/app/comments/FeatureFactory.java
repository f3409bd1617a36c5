package app.comments;

import app.model.GetCommentsRequest;

public interface FeatureFactory {
    /**
     * Returns an kotlinx.coroutines.flow.Flow built from the given comments request.
     */
    kotlinx.coroutines.flow.Flow createFeature(GetCommentsRequest request);
}
