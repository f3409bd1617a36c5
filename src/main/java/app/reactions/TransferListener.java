/*
 * Callbacks for a reaction transfer: start, finish and failure per target, plus completion or
 * failure of each single upload request.
 */
package app.reactions;

import reactions.ReactionTarget;
import reactions.ReactionUploadRequest;

public interface TransferListener {
   void onTransferStarted(ReactionTarget target);

   void onTransferFinished(ReactionTarget target);

   void onTransferFailed(Throwable error, ReactionTarget target);

   void onPartCompleted(ReactionUploadRequest request);

   void onPartFailed(Throwable error, ReactionUploadRequest request);
}
