/*
 * Holds the data for a fragment-based request: the picture selector presenter as the fragment, the
 * requester, and a request code that is always 1102.
 */
package ui.permission;

import androidx.fragment.app.Fragment;

import request.FragmentRequester;

import selector.PictureSelectorPresenter;

public final class FragmentRequestCallback implements FragmentRequester.Callback {

    public final Fragment fragment;
    public final int requestCode;
    public final FragmentRequester requester;

    public FragmentRequestCallback(PictureSelectorPresenter pictureSelectorPresenter, FragmentRequester requester) {
        this.fragment = pictureSelectorPresenter;
        this.requestCode = 1102;
        this.requester = requester;
    }
}
