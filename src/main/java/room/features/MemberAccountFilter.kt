package room.features

import com.daldevel.home.socket.IMChatRoomMember

/**
 * Predicate that matches a member with a specific account string.
 */
class MemberAccountFilter(private val account: String) : (IMChatRoomMember) -> Boolean {

    override fun invoke(member: IMChatRoomMember): Boolean {
        // Exact string match. A member whose account is null never matches.
        return member.getAccount() == account
    }
}
