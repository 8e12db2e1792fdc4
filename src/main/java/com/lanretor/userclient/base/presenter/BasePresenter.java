/*
 * Runs RxJava 2 Observable requests for the presenters. addSubscription subscribes on the io
 * scheduler, delivers on the Android main thread, and passes each event on to a Reactive Streams
 * Subscriber. Every Disposable goes into one CompositeDisposable, so detachView cancels all
 * requests still running and then clears mvpView. apiStores and apiStoresLong are two clients from
 * ApiClient, and a presenter picks one for each call.
 */
package com.lanretor.userclient.base.presenter;

import com.lanretor.userclient.utils.retrofit.ApiClient;
import com.lanretor.userclient.utils.retrofit.ApiStores;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the presenters: the attached view and the API clients. Requests run on the io threads
 * and report on the main thread, until the view is detached.
 */
public class BasePresenter<V> {
    protected V mvpView;
    protected ApiStores apiStores = ApiClient.apiStores();
    protected ApiStores apiStoresLong = ApiClient.apiStoresLong();
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    public void attachView(V mvpView) {
        this.mvpView = mvpView;
    }

    public void detachView() {
        // clear disposes the pending requests but keeps the container usable, so the presenter can
        // attach again and start new requests.
        compositeDisposable.clear();
        mvpView = null;
    }

    /**
     * Delivers every item to the subscriber; the subscribers never request, so no backpressure
     * is applied.
     */
    public <T> void addSubscription(Observable<T> observable, final Subscriber<T> subscriber) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<T>() {
                    @Override
                    public void onSubscribe(final Disposable d) {
                        compositeDisposable.add(d);
                        // The Subscription passed on ties cancel to this request's own Disposable,
                        // so a subscriber can stop its request and leave the others running.
                        subscriber.onSubscribe(new Subscription() {
                            @Override
                            public void request(long n) {
                            }

                            @Override
                            public void cancel() {
                                d.dispose();
                            }
                        });
                    }

                    @Override
                    public void onNext(T t) {
                        subscriber.onNext(t);
                    }

                    @Override
                    public void onError(Throwable e) {
                        subscriber.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        subscriber.onComplete();
                    }
                });
    }
}
