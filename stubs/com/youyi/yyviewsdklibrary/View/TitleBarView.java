/*
 * Children 0, 1 and 2 are back icon, title and menu icon; onClick picks the callback by child
 * index, so inserting views shifts it, and nothing fires without a listener.
 */
package com.youyi.yyviewsdklibrary.View;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the maker's title bar: back icon, title (android:text in the layout), menu icon.
 */
public class TitleBarView extends LinearLayout implements View.OnClickListener {

    private final TextView mTitle;
    private onItemClickListener mOnItemClickListener;

    public interface onItemClickListener {
        void onBackClick(View view);

        void onMenuClick(View view);

        void onTitleClick(View view);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(0xFF3F51B5);
        icon(android.R.drawable.ic_menu_revert);
        mTitle = new TextView(context);
        mTitle.setTextColor(0xFFFFFFFF);
        mTitle.setTextSize(18);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        mTitle.setText(typedArray.getText(0));
        typedArray.recycle();
        mTitle.setOnClickListener(this);
        addView(mTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        icon(android.R.drawable.ic_menu_more);
    }

    private void icon(int resId) {
        ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(resId);
        imageView.setOnClickListener(this);
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        addView(imageView, new LayoutParams(size, size));
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener == null) {
            return;
        }
        int index = indexOfChild(view);
        if (index == 0) {
            mOnItemClickListener.onBackClick(view);
        } else if (index == 1) {
            mOnItemClickListener.onTitleClick(view);
        } else {
            mOnItemClickListener.onMenuClick(view);
        }
    }
}
