package com.ralsarix.multipurposeapp.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * The feed; an empty id shows the default feed, another id the posts it names.
 */
public class PostFragment extends Fragment {

    public static PostFragment newInstance(String id) {
        PostFragment fragment = new PostFragment();
        Bundle args = new Bundle();
        // Kept in the arguments, not a field, so the id survives the fragment being recreated.
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }
}
