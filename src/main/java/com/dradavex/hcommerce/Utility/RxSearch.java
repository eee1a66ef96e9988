/*
 * Wraps an EditText in an Observable of its text, so search input can go through stream operators.
 */
package com.dradavex.hcommerce.Utility;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import rx.Observable;
import rx.subscriptions.Subscriptions;

/**
 * Turns an EditText's edits into a stream of its text.
 */
public class RxSearch {

    /**
     * Emits the whole text after every change; unsubscribing removes the watcher.
     */
    public static Observable<String> fromSearchView(EditText editText) {
        // Each subscription installs its own watcher on the same EditText, so two subscribers mean
        // two watchers.
        return Observable.create(subscriber -> {
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Guards against emitting to a subscriber that has already unsubscribed but
                    // whose watcher is still attached.
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onNext(s.toString());
                    }
                }
            };
            editText.addTextChangedListener(watcher);
            // Removal is tied to the subscription, so the watcher is detached as soon as the
            // stream is unsubscribed.
            subscriber.add(Subscriptions.create(() -> editText.removeTextChangedListener(watcher)));
        });
    }
}
