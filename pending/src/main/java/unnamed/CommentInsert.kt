/* Shows a new comment of an event in the cache before the server has it (createSession kind 0; kind 0 appends). */
package unnamed

class CommentInsert(private val comment: Comment, private val kind: Int) : (Meetup) -> Meetup {
    override fun invoke(meetup: Meetup): Meetup =
        Meetup.`copy$default`(meetup, null, null, null, false, null, null, null, null, false, null, null, null,
            ArrayList(meetup.comments + comment), null, null, null, null, 0x3FFFFF and (1 shl 15).inv())
}
