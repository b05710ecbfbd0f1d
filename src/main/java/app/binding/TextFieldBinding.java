/*
 * Binds a text input layout: inflate creates the tv_ed_items layout under a RelativeLayout root,
 * and bind finds the edit text and its surrounding text input layout, then builds the instance. A
 * missing view stops binding with a NullPointerException naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordelor.stylish.text.art.fancy.color.creator.LayoutIds;
import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the tv_ed_items layout.
 */
public final class TextFieldBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextInputEditText ed;

    @NonNull
    public final TextInputLayout filledTextField;

    /**
     * Stores the views unchecked; only instances from bind are known to have both set.
     */
    public TextFieldBinding(@NonNull RelativeLayout rootView, @NonNull TextInputEditText ed,
            @NonNull TextInputLayout filledTextField) {
        this.rootView = rootView;
        this.ed = ed;
        this.filledTextField = filledTextField;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent layout params and is attached to
     * nothing.
     */
    @NonNull
    public static TextFieldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent true with a null parent fails with a NullPointerException at addView.
     */
    @NonNull
    public static TextFieldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.tv_ed_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextFieldBinding bind(@NonNull View rootView) {
        // Looks up every child view; the id of the first missing one is reported.
        int id;
        missingId: {
            // The child search reaches nested views, so ed is found even when it sits inside
            // filledTextField. It is checked first, so if both are missing only ed is reported.
            id = ViewIds.ed;
            TextInputEditText ed = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (ed == null) {
                break missingId;
            }

            id = ViewIds.filledTextField;
            TextInputLayout filledTextField = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (filledTextField == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here even after both
            // lookups succeed.
            return new TextFieldBinding((RelativeLayout) rootView, ed, filledTextField);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
