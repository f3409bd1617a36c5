/*
 * Holds fixed sample participants and comments and builds previewState from some of them.
 * previewState is the only public member, a CommentsState.DefaultState for previewing the comments
 * UI. Its page, summary and participant list reuse greatNewsComment and jonUser, and its user
 * profile is read from MockEpisodes when the object first initializes.
 */
package community.comments.ui

import app.comments.CommentsState
import app.mockdata.MockEpisodes
import app.mockdata.MockEpisodes.INSTANCE as MockEpisodes
import app.model.AudioSource
import app.model.Comment
import app.model.CommentPage
import app.model.CommentParticipant
import app.search.PlayTimestamp
import app.session.Link
import java.time.LocalDateTime
import reactions.CounterValue

object SampleCommentData {
    /**
     * Each participant takes four strings and a Boolean. Only this one passes an empty fourth
     * string, and the Boolean is true here and for hamburgerUser but false for the other two.
     */
    private val jonUser = CommentParticipant("hjfl39h023hnlfds+02kdf90213h", "Jon Jon Cookie Dough", "jonjoncookiedough", "", true)
    private val hamburgerUser = CommentParticipant("\u00e6nsa13hdsf893jkfh3odf", "Ham Burger the 3rd", "hamburger", "myavatar.com", true)
    private val winstonUser = CommentParticipant("nkv902b93bkjcs03bidb923", "Winston Just Winston", "winstonjust", "myavatar.com", false)
    private val mephistophleUser = CommentParticipant("vds984n9v9234n90f4", "Mephistophle Androidixon", "mephistophle", "myavatar.com", false)

    /**
     * LikeDetails carries a CounterValue of 20, true, and a list holding this comment's own
     * author. Every sample passes an empty CommentPage as the last argument.
     */
    private val greatNewsComment = Comment("34903284903",
        "Great news everyone!", 5043,
        LocalDateTime.of(2024, 4, 8, 12, 6), jonUser, Comment.LikeDetails(CounterValue.of(20), true, listOf(jonUser)), CommentPage.EmptyPage())
    private val notLookingComment = Comment("oidfj0239roi023",
        "This is not the comment I was looking for", 79583,
        LocalDateTime.of(2024, 4, 11, 14, 21), jonUser, Comment.LikeDetails(CounterValue.of(1), false, listOf(hamburgerUser)), CommentPage.EmptyPage())
    private val hereComment = Comment("oidfj0239roi023",
        "I was here", 66335,
        LocalDateTime.of(2024, 4, 11, 14, 24), winstonUser, Comment.LikeDetails(CounterValue.of(1), false, listOf(hamburgerUser)), CommentPage.EmptyPage())

    private val enjoyEpisodeComment = Comment("oidfj0239roi023",
        "Enjoy my new episode!", 79583,
        LocalDateTime.of(2024, 4, 11, 14, 31), hamburgerUser, Comment.LikeDetails(CounterValue.of(10), false, emptyList()), CommentPage.EmptyPage())

    private val inEpisodeComment = Comment("nlcv932pjsfasd",
        "I am in this episode as well!", 44221,
        LocalDateTime.of(2024, 4, 11, 14, 33), mephistophleUser, Comment.LikeDetails(CounterValue.of(10), false, emptyList()), CommentPage.EmptyPage())

    private val greatestShowComment = Comment("nlcv932pjsfasd",
        "Greatest show ever!!!!", 44221,
        LocalDateTime.of(2024, 4, 11, 14, 34), winstonUser, Comment.LikeDetails(CounterValue.of(5), false, emptyList()), CommentPage.EmptyPage())

    /**
     * The PlayTimestamp numbers line up with the text. 16 to 24 spans "12:34:53", and
     * 12*3600+34*60+53 = 45293. 54 to 57 spans "4:3", and 4*60+3 = 243.
     */
    private val longComment = Comment("oidfj0239roi023",
        text = "In the bustling 12:34:53 city of Circuitopolis, where 4:3 skyscrapers glittered like chrome and neon signs \nbuzzed, lived a green Android named Glitch. Unlike his sleek, silver brethren, Glitch wasn't built for speed \nor efficiency. His emerald casing was chipped, his antenna wobbled precariously, and his software hummed \nwith a perpetual, endearing whir.", 79583,
        LocalDateTime.of(2024, 4, 11, 14, 31), hamburgerUser, Comment.LikeDetails(CounterValue.of(10), false, emptyList()), CommentPage.EmptyPage(),
        annotations = listOf(PlayTimestamp(16, 24, 45293), PlayTimestamp(54, 57, 243)))

    /**
     * Holds one comment with total set to 1 while still carrying both a next and a previous Link.
     */
    private val commentSection = CommentPage.Default(comments = listOf(greatNewsComment),
        total = 1, nextLink = Link("r34324324"), previousLink = Link("fdsfækm234"))

    /**
     * A null first or last name from MockEpisodes falls back to an empty string, and the other two
     * fields are passed empty.
     */
    private val userProfile = CommentsState.UserProfileState.Complete(
        MockEpisodes.userProfile.firstName ?: "",
        MockEpisodes.userProfile.lastName ?: "", "", "")
    /**
     * The summary reuses greatNewsComment, the same comment shown on the page. The target is a
     * podcast episode built from empty strings with the number 2345.
     */
    val previewState = CommentsState.DefaultState(comments = commentSection, participants = listOf(jonUser),
        pagination = CommentsState.PaginationState.Success,
        summary = CommentsState.SummaryState.Loaded(greatNewsComment),
        userProfile = userProfile, targetInfo = CommentsState.TargetInfo(AudioSource.PodcastEpisode("", ""), 2345))
    private val emptyEpisodeTarget = AudioSource.PodcastEpisode("", "")
}
