/*
 * Runs a generic screen that reads a title and a fragment class name from the launching intent's
 * extras. It shows the title in its header and creates the named fragment by reflection in the
 * FeatureMain container. WorkActivity opens it for item action 11, and tapping the header's back
 * image finishes it through the ButterKnife click binding.
 */
package com.daldavia.erhuiloan.working;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fj407910b.feijiebao.R;

public class FeatureActivity extends AppCompatActivity {

    @BindView(R.id.title_has_back)
    ImageView titleHasBack;
    @BindView(R.id.title_has_title)
    TextView titleHasTitle;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feature);
        // Binding must follow setContentView, because the bound views exist only once the layout
        // is inflated.
        ButterKnife.bind(this);
        // getExtras() must be non-null; an intent without extras throws here, before the fragment
        // step is reached.
        titleHasTitle.setText(getIntent().getExtras().getString("title"));

        // The fragment to show is given by its class name in the "code" extra
        try {
            // The class needs a public no-argument constructor and must extend Fragment. A missing
            // or null name, a failed instantiation or a wrong type is caught below, leaving the
            // container empty with only the title shown.
            Fragment fragment = (Fragment) Class.forName(getIntent().getExtras().getString("code")).newInstance();
            getSupportFragmentManager().beginTransaction().replace(R.id.FeatureMain,fragment).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.title_has_back)
    public void onViewClicked() {
        finish();
    }
}
