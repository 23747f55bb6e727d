/*
 * Shows one post opened from a notification by putting a PostFragment for the intent's "id" extra
 * into the activity's content view, replacing anything there, with the fade transition and no
 * back-stack entry.
 */
package com.ralsarix.multipurposeapp.Firebase;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.ralsarix.multipurposeapp.fragments.PostFragment;
import com.ralsarix.multipurposeapp.utils.GeneralFunctions;

/**
 * Single post screen opened from a "post" notification with the post's "id".
 */
public class PushHandleActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start, because after recreation the fragment manager restores the
        // fragment itself and adding it again would stack a second copy.
        if (savedInstanceState == null)
            GeneralFunctions.startFragmentTransaction(getSupportFragmentManager(), PostFragment.newInstance(getIntent().getStringExtra("id")), "", android.R.id.content, true, false, 1).commit();
    }
}
