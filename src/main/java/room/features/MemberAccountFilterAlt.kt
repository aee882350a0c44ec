/*
 * Matches a member whose getAccount() exactly equals the given account string.
 */
package room.features

import com.daldevel.home.socket.IMChatRoomMember

/**
 * @Description: 过滤出与指定账号匹配的成员
 */
class MemberAccountFilterAlt(private val account: String) : (IMChatRoomMember) -> Boolean {

    override fun invoke(member: IMChatRoomMember): Boolean {
        return member.getAccount() == account
    }
}
