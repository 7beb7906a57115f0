package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stand-in for KProgressHUD (com.kaopiz:kprogresshud), which no registry serves: a small progress
 * dialog, a spinner or a determinate bar, that closes on dismiss().
 */
public class KProgressHUD {

    /**
     * Two styles only; the library also offers annular and bar determinate styles.
     */
    public enum Style { SPIN_INDETERMINATE, PIE_DETERMINATE }

    private final Context context;
    private Style style = Style.SPIN_INDETERMINATE;
    private String label;
    private boolean cancellable;
    private int animationSpeed = 1;
    private int maxProgress = 100;
    private Dialog dialog;
    private ProgressBar progressBar;

    private KProgressHUD(Context context) {
        this.context = context;
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    public KProgressHUD setStyle(Style style) {
        this.style = style;
        return this;
    }

    public KProgressHUD setLabel(String label) {
        this.label = label;
        return this;
    }

    public KProgressHUD setCancellable(boolean cancellable) {
        this.cancellable = cancellable;
        return this;
    }

    /**
     * How many times faster than once a second the spinner turns.
     */
    public KProgressHUD setAnimationSpeed(int scale) {
        this.animationSpeed = scale;
        return this;
    }

    public KProgressHUD setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        return this;
    }

    public KProgressHUD show() {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        if (style == Style.PIE_DETERMINATE) {
            // PIE_DETERMINATE shows a plain horizontal bar here, where the library draws a filling
            // pie.
            progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            progressBar.setMax(maxProgress);
        } else {
            progressBar = new ProgressBar(context);
            RotateAnimation spin = new RotateAnimation(0, 360,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            spin.setDuration(1000L / animationSpeed);
            spin.setRepeatCount(Animation.INFINITE);
            progressBar.startAnimation(spin);
        }
        content.addView(progressBar);
        if (label != null) {
            TextView labelView = new TextView(context);
            labelView.setText(label);
            content.addView(labelView);
        }
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.setCancelable(cancellable);
        dialog.show();
        return this;
    }

    public void setProgress(int progress) {
        if (style == Style.PIE_DETERMINATE) {
            progressBar.setProgress(progress);
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
