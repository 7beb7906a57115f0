/*
 * A single method with no return value, so the caller gets no result back from the host.
 */
package com.daldavia.erhuiloan.working.callback;

/**
 * Implemented by the host activity: a clicked item reports its action, title and parameter.
 */
public interface ClickListener {
    void onItemClick(int action, String title, String param);
}
