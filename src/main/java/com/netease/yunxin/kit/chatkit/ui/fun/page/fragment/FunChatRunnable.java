/*
 * Defers a call that hands a stored int to a handler on a stored target. The type chooses the
 * handler and the target's cast.
 */
package com.netease.yunxin.kit.chatkit.ui.fun.page.fragment;

// Runnable that forwards an int argument to a callback chosen by type.
public final class FunChatRunnable implements Runnable {
    public final int type;
    public final int arg;
    public final Object target;

    /**
     * The first parameter is the forwarded value and the second is the type, so new
     * FunChatRunnable(5, 0, t) gives 5 to the team handler.
     */
    public FunChatRunnable(int i, int i2, Object runnable) {
        this.type = i2;
        this.target = runnable;
        this.arg = i;
    }

    @Override
    public final void run() {
        int i = this.type;
        int i2 = this.arg;
        Object obj = this.target;
        switch (i) {
            case 0:
                FunChatTeamFragment$1.runWithArg((FunChatTeamFragment$1) obj, i2);
                return;
            default:
                FunChatP2PFragment$onNewIntent$1.runWithArg((FunChatP2PFragment) obj, i2);
                return;
        }
    }
}
