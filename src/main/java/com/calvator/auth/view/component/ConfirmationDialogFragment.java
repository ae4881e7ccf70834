/*
 * Shows a confirmation AlertDialog whose message and button string resources travel in the
 * fragment arguments, so the dialog can be rebuilt from them after the framework re-creates the
 * fragment. createDialog also keeps the target as the listener when the target implements
 * ConfirmDialogInterface. That field does not survive re-creation, so each click resolves the
 * listener through getListener, which falls back to the parent fragment.
 */
package com.calvator.auth.view.component;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

/**
 * A message with a positive and a negative button, whose clicks go to the fragment that shows it
 * through its child fragment manager.
 */
public class ConfirmationDialogFragment extends DialogFragment {

    /**
     * Argument keys written by createDialog and read back in onCreateDialog; the two must stay in
     * step.
     */
    private static final String ARG_MESSAGE = "message";
    private static final String ARG_POSITIVE = "positive";
    private static final String ARG_NEGATIVE = "negative";

    /**
     * Implemented by the fragment that shows the dialog.
     */
    public interface ConfirmDialogInterface {
        void onPositiveButtonClicked();

        void onNegativeButtonClicked();
    }

    @Nullable
    private ConfirmDialogInterface listener;

    public static ConfirmationDialogFragment createDialog(Fragment target, String message,
                                                          @StringRes int positiveTextId,
                                                          @StringRes int negativeTextId) {
        ConfirmationDialogFragment fragment = new ConfirmationDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        args.putInt(ARG_POSITIVE, positiveTextId);
        args.putInt(ARG_NEGATIVE, negativeTextId);
        fragment.setArguments(args);
        // A target that doesn't implement the interface leaves the field null. Clicks then reach a
        // callback only if the parent fragment implements it.
        if (target instanceof ConfirmDialogInterface) {
            fragment.listener = (ConfirmDialogInterface) target;
        }
        return fragment;
    }

    /**
     * The parent fragment is looked up again after a re-creation, when the field is empty.
     */
    @Nullable
    private ConfirmDialogInterface getListener() {
        if (listener == null && getParentFragment() instanceof ConfirmDialogInterface) {
            // Once found, the parent is cached in the field for later clicks.
            listener = (ConfirmDialogInterface) getParentFragment();
        }
        return listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        return new AlertDialog.Builder(requireContext())
                .setMessage(args.getString(ARG_MESSAGE))
                .setPositiveButton(args.getInt(ARG_POSITIVE), (dialog, which) -> {
                    // When no listener is found, a click only dismisses the dialog, as AlertDialog
                    // buttons do by default.
                    ConfirmDialogInterface callback = getListener();
                    if (callback != null) {
                        callback.onPositiveButtonClicked();
                    }
                })
                .setNegativeButton(args.getInt(ARG_NEGATIVE), (dialog, which) -> {
                    ConfirmDialogInterface callback = getListener();
                    if (callback != null) {
                        callback.onNegativeButtonClicked();
                    }
                })
                .create();
    }
}
