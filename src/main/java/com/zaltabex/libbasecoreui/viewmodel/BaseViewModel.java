package com.zaltabex.libbasecoreui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * The base of the user module's view models.
 */
public class BaseViewModel extends ViewModel {
}
