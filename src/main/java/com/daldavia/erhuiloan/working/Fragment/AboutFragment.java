/*
 * Shows the about screen, whose single back button asks the host activity to navigate with code 4
 * and the string "2". The host is kept as a NavigationCallback between attach and detach. Each
 * resume and pause marks the start and end of a page visit through PageTracker.
 */
package com.daldavia.erhuiloan.working.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.daldavia.erhuiloan.stats.PageTracker;
import com.daldavia.erhuiloan.working.callback.NavigationCallback;
import com.fj407910b.feijiebao.R;

public class AboutFragment extends Fragment {

    private ImageView backButton;
    private NavigationCallback navCallback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement NavigationCallback leaves navCallback null.
        if (context instanceof NavigationCallback) {
            navCallback = (NavigationCallback) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about, container, false);
        backButton = view.findViewById(R.id.about_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navCallback.onNavigate(4, "2");
            }
        });
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach so the fragment keeps no reference to an activity it has left.
        navCallback = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        PageTracker.trackPageEnd();
    }

    @Override
    public void onResume() {
        super.onResume();
        PageTracker.trackPageStart();
    }
}
