/*
 * Parameters for fetching one comments page: source, link, paging direction and creators.
 */
package app.model

import app.session.Link
import app.session.SeekDirection

data class GetCommentsRequest(
    val target: AudioSource,
    val link: Link,
    val direction: SeekDirection,
    val creators: List<CommentParticipant>,
)
