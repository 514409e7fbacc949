package com.zaltabex.libbasecoreui.viewmodel;

import androidx.lifecycle.ViewModel;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * A ViewModel that is also a coroutine scope. Its work runs on the IO dispatcher, since the DAO
 * calls made in it block, and it is cancelled when the ViewModel is cleared.
 */
public class BaseViewModel2 extends ViewModel implements CoroutineScope {
    private final CompletableJob job = SupervisorKt.SupervisorJob(null);
    private final CoroutineContext context = job.plus(Dispatchers.getIO());

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        job.cancel(null);
    }
}
