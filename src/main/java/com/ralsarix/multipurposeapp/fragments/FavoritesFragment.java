package com.ralsarix.multipurposeapp.fragments;

import android.support.v4.app.Fragment;

/**
 * Tab shown by HomeActivity in flContainer.
 */
public class FavoritesFragment extends Fragment {
}
