/*
 * TextWatcher for RoomBlackListActivity's search text that hands the activity's full members list
 * back to its adapter whenever the text becomes empty. Only afterTextChanged does anything; the
 * other two callbacks are empty.
 */
package app.home.callback;

import com.chad.library.adapter4.BaseQuickAdapter;
import android.text.Editable;
import android.text.TextWatcher;

import com.daldevel.home.activity.RoomBlackListActivity;

import java.util.List;

public final class RoomBlackListSearchWatcher implements TextWatcher {
    public final RoomBlackListActivity activity;

    public RoomBlackListSearchWatcher(RoomBlackListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable it) {
        // An emptied search box restores the full list
        boolean isEmpty = String.valueOf(it).length() == 0;
        if (isEmpty) {
            RoomBlackListActivity activity = this.activity;
            BaseQuickAdapter adapter = activity.adapter;
            // Nothing is submitted while the activity's adapter is still null.
            if (adapter != null) {
                List list = activity.members;
                adapter.submitList(list);
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }
}
