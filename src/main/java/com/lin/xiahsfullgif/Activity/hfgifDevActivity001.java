/*
 * Shows a screen with a back button and a list of a fixed set of one hundred drawable images, each
 * labelled with its position counted from one. onCreate only binds the views. The list and its
 * adapter are rebuilt in onResume, which runs after onCreate, so mListView is already set when
 * they are. The adapter reads mImgList by position, and each resume replaces the list and sets a
 * new adapter.
 */
package com.lin.xiahsfullgif.Activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lin.xiahsfullgif.R;

import java.util.ArrayList;
import java.util.List;

public class hfgifDevActivity001 extends BaseActivity implements View.OnClickListener {

    private LinearLayout mTopBar;
    private ImageView mBackImageView;
    private ListView mListView;
    /**
     * Drawable resource ids in display order; a new list is created on every onResume.
     */
    private List<Integer> mImgList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hfgif_dev_001);
        initView();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the list and its adapter are recreated each time this screen
        // returns to the front.
        showListView();
    }

    private void showListView() {

        // A fresh list on each call, so repeated resumes never add duplicate entries.
        mImgList = new ArrayList<>();


        /*内容*/
        mImgList.add(R.drawable.hfgif101);
        mImgList.add(R.drawable.hfgif102);
        mImgList.add(R.drawable.hfgif103);
        mImgList.add(R.drawable.hfgif104);
        mImgList.add(R.drawable.hfgif105);
        mImgList.add(R.drawable.hfgif106);
        mImgList.add(R.drawable.hfgif107);
        mImgList.add(R.drawable.hfgif108);
        mImgList.add(R.drawable.hfgif109);
        mImgList.add(R.drawable.hfgif110);
        mImgList.add(R.drawable.hfgif111);
        mImgList.add(R.drawable.hfgif112);
        mImgList.add(R.drawable.hfgif113);
        mImgList.add(R.drawable.hfgif114);
        mImgList.add(R.drawable.hfgif115);
        mImgList.add(R.drawable.hfgif116);
        mImgList.add(R.drawable.hfgif117);
        mImgList.add(R.drawable.hfgif118);
        mImgList.add(R.drawable.hfgif119);
        mImgList.add(R.drawable.hfgif120);
        mImgList.add(R.drawable.hfgif121);
        mImgList.add(R.drawable.hfgif122);
        mImgList.add(R.drawable.hfgif123);
        mImgList.add(R.drawable.hfgif124);
        mImgList.add(R.drawable.hfgif125);
        mImgList.add(R.drawable.hfgif126);
        mImgList.add(R.drawable.hfgif127);
        mImgList.add(R.drawable.hfgif128);
        mImgList.add(R.drawable.hfgif129);
        mImgList.add(R.drawable.hfgif130);
        mImgList.add(R.drawable.hfgif131);
        mImgList.add(R.drawable.hfgif132);
        mImgList.add(R.drawable.hfgif133);
        mImgList.add(R.drawable.hfgif134);
        mImgList.add(R.drawable.hfgif135);
        mImgList.add(R.drawable.hfgif136);
        mImgList.add(R.drawable.hfgif137);
        mImgList.add(R.drawable.hfgif138);
        mImgList.add(R.drawable.hfgif139);
        mImgList.add(R.drawable.hfgif140);
        mImgList.add(R.drawable.hfgif141);
        mImgList.add(R.drawable.hfgif142);
        mImgList.add(R.drawable.hfgif143);
        mImgList.add(R.drawable.hfgif144);
        mImgList.add(R.drawable.hfgif145);
        mImgList.add(R.drawable.hfgif146);
        mImgList.add(R.drawable.hfgif147);
        mImgList.add(R.drawable.hfgif148);
        mImgList.add(R.drawable.hfgif149);
        mImgList.add(R.drawable.hfgif150);
        mImgList.add(R.drawable.hfgif151);
        mImgList.add(R.drawable.hfgif152);
        mImgList.add(R.drawable.hfgif153);
        mImgList.add(R.drawable.hfgif154);
        mImgList.add(R.drawable.hfgif155);
        mImgList.add(R.drawable.hfgif156);
        mImgList.add(R.drawable.hfgif157);
        mImgList.add(R.drawable.hfgif158);
        mImgList.add(R.drawable.hfgif159);
        mImgList.add(R.drawable.hfgif160);
        mImgList.add(R.drawable.hfgif161);
        mImgList.add(R.drawable.hfgif162);
        mImgList.add(R.drawable.hfgif163);
        mImgList.add(R.drawable.hfgif164);
        mImgList.add(R.drawable.hfgif165);
        mImgList.add(R.drawable.hfgif166);
        mImgList.add(R.drawable.hfgif167);
        mImgList.add(R.drawable.hfgif168);
        mImgList.add(R.drawable.hfgif169);
        mImgList.add(R.drawable.hfgif170);
        mImgList.add(R.drawable.hfgif171);
        mImgList.add(R.drawable.hfgif172);
        mImgList.add(R.drawable.hfgif173);
        mImgList.add(R.drawable.hfgif174);
        mImgList.add(R.drawable.hfgif175);
        mImgList.add(R.drawable.hfgif176);
        mImgList.add(R.drawable.hfgif177);
        mImgList.add(R.drawable.hfgif178);
        mImgList.add(R.drawable.hfgif179);
        mImgList.add(R.drawable.hfgif180);
        mImgList.add(R.drawable.hfgif181);
        mImgList.add(R.drawable.hfgif182);
        mImgList.add(R.drawable.hfgif183);
        mImgList.add(R.drawable.hfgif184);
        mImgList.add(R.drawable.hfgif185);
        mImgList.add(R.drawable.hfgif186);
        mImgList.add(R.drawable.hfgif187);
        mImgList.add(R.drawable.hfgif188);
        mImgList.add(R.drawable.hfgif189);
        mImgList.add(R.drawable.hfgif190);
        mImgList.add(R.drawable.hfgif191);
        mImgList.add(R.drawable.hfgif192);
        mImgList.add(R.drawable.hfgif193);
        mImgList.add(R.drawable.hfgif194);
        mImgList.add(R.drawable.hfgif195);
        mImgList.add(R.drawable.hfgif196);
        mImgList.add(R.drawable.hfgif197);
        mImgList.add(R.drawable.hfgif198);
        mImgList.add(R.drawable.hfgif199);
        // Insertion order is row order: hfgif101 is row 0 labelled 1, and hfgif200 is row 99
        // labelled 100.
        mImgList.add(R.drawable.hfgif200);


        // Set only after the list is fully filled, because getCount returns mImgList.size().
        mListView.setAdapter(new hfgifAdater001());


    }

    private void initView() {
        mTopBar = findViewById(R.id.top_bar);

        mBackImageView = findViewById(R.id.back_image_view);
        mListView = findViewById(R.id.list_view);


        // Only the back icon gets a listener; onClick finishes the activity for that id and
        // ignores all others.
        mBackImageView.setOnClickListener(this);

    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back_image_view) {
            finish();
        }
    }

    /**
     * Adapter over mImgList; the row count is the list size and each row reads its drawable by
     * index.
     */
    private class hfgifAdater001 extends BaseAdapter {
        @Override
        public int getCount() {
            return mImgList.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            // Inflates a new row view on each call, with no parent attached.
            View itemView = View.inflate(hfgifDevActivity001.this, R.layout.item_hfgif001, null);

            TextView idName = itemView.findViewById(R.id.id_name);
            ImageView idImg = itemView.findViewById(R.id.id_img);


            // Sets the image straight from the resource id stored at this position, so rows show
            // in the order of mImgList.
            idImg.setImageResource(mImgList.get(i));
            // The label counts from one: position 0 reads as item 1 and position 41 as item 42.
            idName.setText("第" + (i + 1) + "个");

            return itemView;
        }

    }
}
