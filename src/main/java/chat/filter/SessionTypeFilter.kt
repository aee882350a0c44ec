/*
 * Keeps an item only if its entry's session is a TeamSession or P2pSession; a non-SessionEntry
 * item throws on the cast.
 */
package chat.filter

import session.P2pSession
import session.TeamSession
import entry.SessionEntry
import entry.SessionItem

object SessionTypeFilter : (SessionItem) -> Boolean {
    override fun invoke(element: SessionItem): Boolean {
        val session = (element as SessionEntry).getSessionInfo().session
        return session != null && (session is TeamSession || session is P2pSession)
    }
}
