/*
 * Displays a titled block of text from its arguments and rewraps it by hand to the width of its
 * TextView once that width is known. newInstance stores the text, the title and a back page number
 * in the argument Bundle. initViews reads them, sets the raw text and registers a one-shot layout
 * listener, which calls wrapText after the first layout and swaps in the wrapped copy. The back
 * button sends code 4 to the host NavigationCallback, with the stored back page as a string.
 */
package com.daldavia.erhuiloan.working.Fragment;

import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.daldavia.erhuiloan.stats.PageTracker;
import com.daldavia.erhuiloan.working.callback.NavigationCallback;
import com.fj407910b.feijiebao.R;

public class DetailFragment extends Fragment implements View.OnClickListener {
    private TextView contentView;
    private ImageView backView;
    private TextView titleView;
    private NavigationCallback navCallback;
    private int backPage;

    public static DetailFragment newInstance(String text, String title, int backPage) {
        DetailFragment detailFragment = new DetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("backPage", backPage);
        // Stored as a CharSequence but later read with getString, which returns it because the
        // value put here is a String.
        bundle.putCharSequence("text", text);
        bundle.putString("title", title);
        detailFragment.setArguments(bundle);
        return detailFragment;
    }

    private class DetailLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        @Override
        public void onGlobalLayout() {
            // Removes itself before rewrapping so the relayout caused by setText does not wrap the
            // text again. removeOnGlobalLayoutListener exists only from API 16, so older devices
            // use the older method name.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                contentView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            } else {
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
            String content = wrapText(contentView);
            // An empty result leaves the unwrapped text in place.
            if (!TextUtils.isEmpty(content)) {
                contentView.setText(content);
            }
        }
    }

    /**
     * 按TextView的可用宽度逐字符手动换行
     */
    private String wrapText(TextView textView) {
        String text = textView.getText().toString();
        Paint paint = textView.getPaint();
        float textViewWidth = textView.getWidth();
        textViewWidth = textViewWidth - textView.getPaddingLeft() - textView.getPaddingRight();

        //去掉回车符后按换行符拆分段落
        String[] paragraphs = text.replaceAll("\r", "").split("\n");
        StringBuilder sbNewText = new StringBuilder();

        for (String paragraph : paragraphs) {
            // A paragraph that fits is copied whole. Otherwise characters are appended while the
            // running width stays within the usable width. On overflow a line break is added, the
            // width resets and the same character is retried on the new line. For example, with a
            // usable width of 100 and each character 30 wide, "ABCD" runs 30, 60, 90 for A, B and
            // C, then D would reach 120 and breaks, giving "ABC\nD".
            if (paint.measureText(paragraph) <= textViewWidth) {
                sbNewText.append(paragraph);
            } else {
                float lineWidth = 0;
                for (int i = 0, j = paragraph.length(); i != j; ++i) {
                    char chCurrentChar = paragraph.charAt(i);
                    lineWidth += paint.measureText(String.valueOf(chCurrentChar));
                    if (lineWidth <= textViewWidth) {
                        sbNewText.append(chCurrentChar);
                    } else {
                        sbNewText.append("\n");
                        lineWidth = 0;
                        --i;
                    }
                }
            }
            sbNewText.append("\n");
        }

        // Each paragraph got a trailing newline, so the last one is removed unless the source text
        // itself ended with one.
        if (!text.endsWith("\n")) {
            sbNewText.deleteCharAt(sbNewText.length() - 1);
        }

        return sbNewText.toString();
    }

    private void initViews(View view) {
        String text = getArguments().getString("text");
        backPage = getArguments().getInt("backPage");
        contentView = view.findViewById(R.id.detail_content);
        contentView.setText(text);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new DetailLayoutListener());
        backView = view.findViewById(R.id.title_has_back);
        backView.setOnClickListener(this);
        titleView = view.findViewById(R.id.title_has_title);
        titleView.setText(getArguments().getString("title"));
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof NavigationCallback) {
            navCallback = (NavigationCallback) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        navCallback = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_detail, container, false);
        initViews(view);
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_has_back:
                navCallback.onNavigate(4, backPage + "");
                break;
        }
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
