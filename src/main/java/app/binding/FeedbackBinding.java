/*
 * Holds typed references to the views of the feedback layout: a text field, four check boxes, and
 * cancel and submit text views under a RelativeLayout root. Callers either use an inflate
 * overload, which builds the tree and hands it to bind, or call bind on a tree they already have.
 * bind looks up each child by id in a fixed order and builds the holder only when all seven are
 * found. Otherwise it throws, naming the first missing id. Every field is final, so a holder keeps
 * pointing at the tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.nordelor.stylish.text.art.fancy.color.creator.LayoutIds;
import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds;

public final class FeedbackBinding
{
    /**
     * This is the same object as the view passed to bind, cast to RelativeLayout, and getRoot
     * returns it.
     */
    public final RelativeLayout rootView;

    public final TextView cancelButton;

    public final EditText edid;

    /**
     * The four check boxes are independent views, and nothing here makes checking one clear the
     * others.
     */
    public final CheckBox radioFour;

    public final CheckBox radioOne;

    public final CheckBox radioThree;

    public final CheckBox radioTwo;

    public final TextView submitButton;

    public FeedbackBinding (RelativeLayout rootView, TextView cancelButton, EditText edid,
                             CheckBox radioFour, CheckBox radioOne, CheckBox radioThree,
                             CheckBox radioTwo, TextView submitButton)
    {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.edid = edid;
        this.radioFour = radioFour;
        this.radioOne = radioOne;
        this.radioThree = radioThree;
        this.radioTwo = radioTwo;
        this.submitButton = submitButton;
    }

    public RelativeLayout getRoot()
    {
        return rootView;
    }

    public static FeedbackBinding bind (@NonNull View view)
    {
        int id;
        // The labeled block sends any failed lookup to the single error path below while id still
        // holds the id just searched. The message therefore names the first missing view in lookup
        // order. For example, if both edid and submiteID are absent, edid is reported because it
        // is searched second.
        missingId: {
            id = ViewIds.cancelbtnID;
            TextView cancelButton = ViewBindings.findChildViewById(view, id);
            if (cancelButton != null) {
                id = ViewIds.edid;
                EditText edid = ViewBindings.findChildViewById(view, id);
                if (edid != null) {
                    id = ViewIds.radiofourid;
                    CheckBox radioFour = ViewBindings.findChildViewById(view, id);
                    if (radioFour != null) {
                        id = ViewIds.radiooneid;
                        CheckBox radioOne = ViewBindings.findChildViewById(view, id);
                        if (radioOne != null) {
                            id = ViewIds.radiothreeid;
                            CheckBox radioThree = ViewBindings.findChildViewById(view, id);
                            if (radioThree != null) {
                                id = ViewIds.radiotwoid;
                                CheckBox radioTwo = ViewBindings.findChildViewById(view, id);
                                if (radioTwo != null) {
                                    id = ViewIds.submiteID;
                                    TextView submitButton = ViewBindings.findChildViewById(view, id);
                                    if (submitButton != null) {
                                        // The root is cast only after every child is found, so a
                                        // root that is not a RelativeLayout throws
                                        // ClassCastException here rather than producing a
                                        // missing-view message.
                                        return new FeedbackBinding((RelativeLayout) view, cancelButton, edid, radioFour, radioOne, radioThree, radioTwo, submitButton);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName turns the int id into its package:type/entry name, which makes the
        // message readable.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FeedbackBinding inflate (@NonNull LayoutInflater layoutInflater)
    {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached.
        return inflate(layoutInflater, null, false);
    }

    public static FeedbackBinding inflate (@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot)
    {
        // Passing root while forcing false lets the inflater build layout params from the parent
        // without adding the view. The manual addView below means bind always receives the
        // layout's own root rather than the parent. attachToRoot true with a null root fails at
        // addView.
        View view = layoutInflater.inflate(LayoutIds.feedback_layout, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }
}
