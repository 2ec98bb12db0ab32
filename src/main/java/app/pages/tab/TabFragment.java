/*
 * newInstance attaches the given bundle as the fragment's arguments, which the system keeps and
 * restores when it recreates the fragment. The view is inflated from the tab layout and is not
 * attached to the container, as onCreateView requires.
 */
package app.pages.tab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.newscan.clearvision.R;

/**
 * The page of a tab that has no page of its own: a blank page.
 */
public class TabFragment extends Fragment {

    public static TabFragment newInstance(Bundle args) {
        TabFragment fragment = new TabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.pub_tab_fragment, container, false);
    }
}
