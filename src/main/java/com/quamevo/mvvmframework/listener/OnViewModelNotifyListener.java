package com.quamevo.mvvmframework.listener;

import android.os.Bundle;

/**
 * Receives what a view model hands on to its screen: a code saying what happened and its
 * arguments.
 */
public interface OnViewModelNotifyListener {
    void onViewModelNotify(Bundle bundle, int code);
}
