/*
 * Wraps the navigation bar views found under a given root. The constructor looks up the bar, back
 * button, title and right image by id and makes the back button finish the given activity; the
 * other methods only change text, images and visibility.
 */
package com.quaralia.frame.core.app;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaralia.frame.R;

/**
 * 导航栏：返回按钮、标题、右侧图片，返回按钮关闭所在的 Activity
 */
public class NbBar {
    private View bar;
    private View backButton;
    private TextView title;
    private ImageView rightImage;

    /**
     * The root must contain these frm_base ids: findViewById returns null otherwise, and setting
     * the listener then fails.
     */
    public NbBar(final Activity activity, View root) {
        bar = root.findViewById(R.id.frm_nb);
        backButton = root.findViewById(R.id.frm_nb_back);
        title = root.findViewById(R.id.frm_nb_title);
        rightImage = root.findViewById(R.id.frm_nb_right);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
    }

    public void hide() {
        bar.setVisibility(View.GONE);
    }

    public void setNBTitle(String text) {
        title.setText(text);
    }

    public void hideBackButton() {
        // INVISIBLE keeps the button's space in the layout, where GONE would remove it.
        backButton.setVisibility(View.INVISIBLE);
    }

    public void setNBRightImage(int resId) {
        rightImage.setImageResource(resId);
        rightImage.setVisibility(View.VISIBLE);
    }
}
