// Stand-in for Play Core's OnSuccessListener: the listener a task hands its result to.
package com.google.android.play.core.tasks;

public interface OnSuccessListener<ResultT> {
    void onSuccess(ResultT result);
}
