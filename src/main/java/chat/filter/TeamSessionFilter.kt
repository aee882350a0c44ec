/*
 * Accepts an item only when its session is a P2pSession whose teamSession is a TeamSession; null
 * sessions are rejected, non-SessionEntry items throw.
 */
package chat.filter

import session.P2pSession
import session.TeamSession
import entry.SessionEntry
import entry.SessionItem

object TeamSessionFilter : (SessionItem) -> Boolean {
    override fun invoke(element: SessionItem): Boolean {
        val session = (element as SessionEntry).getSessionInfo().session
        return session != null && session is P2pSession && session.teamSession is TeamSession
    }
}
