/*
 * Click handler that sends a request for the profile's user once the owner holds a userBean. It
 * picks type "2" when owner.isFollowed is true and "1" otherwise, then runs
 * PraiseLikeContinuationKt.praiseLike with the view model, user id and type on the IO dispatcher.
 * Clicks within 800 ms of the last accepted one are ignored.
 */
package app.home.ui;

import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelKt;

import app.home.coroutines.PraiseLikeContinuationKt;
import app.util.click.ViewClickKt;

import com.daldevel.home.vm.UserMHVM;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class RequestClickListener implements View.OnClickListener {
    public final View view;
    public final UserInfoFragment owner;

    public RequestClickListener(ImageView view, UserInfoFragment owner) {
        this.view = view;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        View view2 = this.view;
        long timeDiff = currentTimeMillis - ViewClickKt.getClickTime(view2);
        long delay = 800L;
        if (timeDiff > delay || (view2 instanceof Checkable)) {
            ViewClickKt.setClickTime(currentTimeMillis, view2);
            ImageView imageView = (ImageView) view2;
            if (owner.userBean != null) {
                UserMHVM mViewModel = owner.getMViewModel();
                // Type and id are read now, on the main thread, so the coroutine uses the values
                // from the moment of the click even if the fragment changes later.
                String type = owner.isFollowed ? "2" : "1";
                long userId = owner.userId;

                // viewModelScope cancels the job when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(mViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        (scope, continuation) -> PraiseLikeContinuationKt.praiseLike(mViewModel, userId, type, continuation));
            }
        }
    }
}
