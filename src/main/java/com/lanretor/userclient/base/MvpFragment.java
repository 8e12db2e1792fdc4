/*
 * Keeps the presenter for the fragment's whole life but the inflated root only while the view
 * exists. onCreate makes the presenter, onCreateView inflates the root once and caches it, and
 * onViewCreated hands it to initView. onDestroyView drops the cache, and onDestroy detaches the
 * presenter. The toast, loading and photo helpers pass through to the host activity and do nothing
 * when the host is not a BaseActivity.
 */
package com.lanretor.userclient.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretor.userclient.base.presenter.BasePresenter;

/**
 * A page with a presenter. It inflates its layout once per view, so every call of onCreateView
 * hands back the same root, and calls initView once the page has bound its views.
 */
public abstract class MvpFragment<P extends BasePresenter> extends Fragment {
    protected P mvpPresenter;
    private View rootView;

    protected abstract P createPresenter();

    protected abstract int getContentResId();

    protected abstract void initView(View view);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mvpPresenter = createPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        if (rootView == null) rootView = inflater.inflate(getContentResId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the root makes the next onCreateView inflate a fresh one, since the old root
        // belonged to the destroyed view.
        rootView = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mvpPresenter != null) mvpPresenter.detachView();
    }

    public void toastShow(String msg) {
        if (getActivity() instanceof BaseActivity) ((BaseActivity) getActivity()).toastShow(msg);
    }

    public void showProgress() {
        if (getActivity() instanceof BaseActivity) ((BaseActivity) getActivity()).showProgress();
    }

    public void showChoosePhoto(android.app.Activity activity, android.view.View.OnClickListener listener) {
        if (getActivity() instanceof BaseActivity) ((BaseActivity) getActivity()).showChoosePhoto(activity, listener);
    }

    public void hideProgress() {
        if (getActivity() instanceof BaseActivity) ((BaseActivity) getActivity()).hideProgress();
    }
}
