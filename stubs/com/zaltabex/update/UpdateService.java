package com.zaltabex.update;

import android.content.Context;
import android.util.Log;

import io.reactivex.Observable;

/**
 * Stand-in for the maker's app-update service, which tells whether a newer version of the app is
 * published. None is published here, so it answers that there is none.
 */
public class UpdateService {
    public static Observable<Boolean> checkUpdate(Context context) {
        return Observable.fromCallable(() -> {
            Log.i("UpdateService", "update check for " + context.getPackageName());
            return false;
        });
    }
}
