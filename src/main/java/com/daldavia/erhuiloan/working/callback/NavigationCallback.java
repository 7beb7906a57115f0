/*
 * Unlike ClickListener it carries no title, only the action code and its parameter.
 */
package com.daldavia.erhuiloan.working.callback;

/**
 * Implemented by the host activity: a page asks it to swap pages or open one, by action code.
 */
public interface NavigationCallback {
    void onNavigate(int action, String param);
}
