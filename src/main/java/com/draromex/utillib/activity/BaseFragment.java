/*
 * Gives subclass fragments showMessage, a short toast; requireContext throws if the fragment is
 * not attached.
 */
package com.draromex.utillib.activity;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * Base of every fragment.
 */
public abstract class BaseFragment extends Fragment {
    public void showMessage(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }
}
