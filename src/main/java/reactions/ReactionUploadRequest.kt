package reactions

/**
 * One upload batch: the reaction requests of a single target, read as the list of those requests.
 */
class ReactionUploadRequest(
    private val requests: List<ReactionRequest>,
    val target: ReactionTarget
) : List<ReactionRequest> by requests
