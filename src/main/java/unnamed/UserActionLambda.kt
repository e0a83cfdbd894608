/*
 * The profile menu's and the request buttons' actions on another user (FriendStatusLambda kinds 21
 * and 25), picked by kind: 12/16 decline a request, 13/15 accept it, 14 end the friendship, 17
 * withdraw the own request, 18 ask to be friends, 19 report the profile, 20 unblock, 21 block.
 */
package unnamed

class UserActionLambda(private val userId: String, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            12, 14, 16, 17 -> cancelFriendRequest(userId)
            13, 15, 18 -> sendFriendRequest(userId)
            19 -> ReportManager.showDialog(userId, false)
            20 -> AppCache.setBlocked(userId, false)
            21 -> ReportManager.blockUser(userId)
        }
    }
}
