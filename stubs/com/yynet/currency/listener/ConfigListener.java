package com.yynet.currency.listener;

/**
 * Stand-in for the com.yynet.currency library's callback, which no registry serves: told when
 * CurrencyConfig has read its values.
 */
public interface ConfigListener {
    void onConfigLoaded();
}
