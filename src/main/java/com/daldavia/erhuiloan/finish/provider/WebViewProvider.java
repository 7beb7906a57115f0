/*
 * Gives hosts a page fragment's CurrencyWebView without knowing its class.
 */
package com.daldavia.erhuiloan.finish.provider;

import com.yynet.currency.CurrencyWebView;

public interface WebViewProvider {
    CurrencyWebView getWebView();
}
