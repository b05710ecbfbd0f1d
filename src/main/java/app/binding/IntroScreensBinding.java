/*
 * Binds the intro screen layout: a ConstraintLayout root with a description text, a title text and
 * an image view. inflate builds the tree from the layout resource and passes it to bind. bind
 * looks up the three children in order and either returns a holder of final references or throws,
 * naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.nordelor.stylish.text.art.fancy.color.creator.LayoutIds;
import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds;

public final class IntroScreensBinding
{
    public final ConstraintLayout rootView;

    public final TextView introDescription;

    public final TextView introTitle;

    public final ImageView lottieIntro;

    public IntroScreensBinding (ConstraintLayout rootView, TextView introDescription, TextView introTitle,
                                 ImageView lottieIntro)
    {
        this.rootView = rootView;
        this.introDescription = introDescription;
        this.introTitle = introTitle;
        this.lottieIntro = lottieIntro;
    }

    public ConstraintLayout getRoot()
    {
        return rootView;
    }

    public static IntroScreensBinding bind (@NonNull View view)
    {
        int id;
        // On any null lookup, control drops out of the nested checks to the break while id still
        // holds the id that failed. For example, a missing title means the description was found,
        // and the message names the title's id.
        missingId: {
            id = ViewIds.intro_decription;
            TextView introDescription = ViewBindings.findChildViewById(view, id);
            if (introDescription != null) {
                id = ViewIds.intro_title;
                TextView introTitle = ViewBindings.findChildViewById(view, id);
                if (introTitle != null) {
                    id = ViewIds.lottie_intro;
                    ImageView lottieIntro = ViewBindings.findChildViewById(view, id);
                    if (lottieIntro != null) {
                        // The root cast runs only once all three children exist, so a wrong root
                        // type shows up as ClassCastException, not as a missing view.
                        return new IntroScreensBinding((ConstraintLayout) view, introDescription, introTitle, lottieIntro);
                    }
                }
            }
            break missingId;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static IntroScreensBinding inflate (@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent)
    {
        // The parent supplies layout params without attaching, and attaching happens below so bind
        // always gets the inflated root, not the parent. attachToParent true requires a non-null
        // parent.
        View view = inflater.inflate(LayoutIds.fragment_intro_screens, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
