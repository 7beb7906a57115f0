package com.yynet.appfeature.feature;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Stand-in for the calculator pages of the com.yynet.appfeature library, which no registry serves
 * and whose calculators would outgrow every caller: a page that names the feature it stands for.
 */
public class FeaturePage extends Fragment {
    private final String feature;

    FeaturePage(String feature) {
        this.feature = feature;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView page = new TextView(getActivity());
        page.setGravity(Gravity.CENTER);
        page.setText(feature + "（替代页）");
        return page;
    }
}
