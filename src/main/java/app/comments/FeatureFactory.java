package app.comments;

import app.model.GetCommentsRequest;

public interface FeatureFactory {
    /**
     * Returns an r20.f_2 built from the given comments request.
     */
    r20.f_2 createFeature(GetCommentsRequest request);
}
