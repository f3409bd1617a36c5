/*
 * Stores each submitted reaction request in the repository, then calls refresh on the upload
 * starter.
 */
package app.data

import reactions.ReactionRequest

class ReactionsUploadTrigger(
    private val repository: RemoteDataSource,
    private val uploadWorkStarter: Refreshable
) : SendSource {

    override suspend fun send(request: ReactionRequest) {
        repository.submit(request)
        uploadWorkStarter.refresh()
    }
}
