/*
 * Runs once at launch: loads the shared config, starts WorkActivity while WorkActivity.isInAudit()
 * holds and FinishActivity otherwise, then finishes so that back from the chosen face does not
 * land on this empty screen. LaunchTest shows the choice: with nothing set WorkActivity opens, and
 * "yes" opens FinishActivity.
 */
package com.daldavia.erhuiloan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.daldavia.erhuiloan.finish.FinishActivity;
import com.daldavia.erhuiloan.working.WorkActivity;
import com.yynet.currency.CurrencyConfig;

/**
 * The launcher: reads the config, then opens the face that isInAudit picks.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CurrencyConfig.init(this);
        Class<?> face = WorkActivity.isInAudit() ? WorkActivity.class : FinishActivity.class;
        startActivity(new Intent(this, face));
        finish();
    }
}
