package com.yynet.currency;

import android.content.Context;

import com.yynet.currency.listener.ConfigListener;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for the remote configuration service of the com.yynet.currency library, which no
 * registry serves. The values live on the device, in one SharedPreferences file of the app,
 * {@link #PREFERENCES}, which is where a run or a test sets them (keys such as isInAudit, LoanURL,
 * CardURL, RecommendURL, HotURL). init and refresh read them; getValue answers what was read.
 */
public class CurrencyConfig {
    public static final String PREFERENCES = "currency_config";
    private static Map<String, ?> values = Collections.emptyMap();

    public static void init(Context context) {
        values = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getAll();
    }

    /**
     * The value read for key, or fallback when the key is unset or nothing was read yet.
     */
    public static String getValue(String key, String fallback) {
        Object value = values.get(key);
        return value == null ? fallback : value.toString();
    }

    /**
     * Reads the values again, then tells listener. The stand-in keeps one file for every app name.
     */
    public static void refresh(Context context, String app, ConfigListener listener) {
        init(context);
        listener.onConfigLoaded();
    }
}
