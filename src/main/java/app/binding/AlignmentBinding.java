/*
 * Collects typed references to twenty child views of an already-inflated ConstraintLayout: eight
 * nested ConstraintLayouts, six ImageViews and six TextViews, plus the root stored in two fields.
 * The static bind method looks up each child by ID in a fixed order and either returns a filled
 * instance or throws a NullPointerException naming the first ID it could not find. There is no
 * inflate method here, so the caller must inflate the layout and pass the resulting view to bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds;

/**
 * Instances hold nothing but the view references, all final and set once in the constructor, so a
 * binding never tracks later changes to the view tree.
 */
public final class AlignmentBinding {
   /**
    * Set from the view passed to bind; that cast runs only after every child lookup has succeeded.
    */
   @NonNull
   public final ConstraintLayout root;

   /**
    * Searched first in bind, so if the root holds none of the expected IDs, the exception names
    * this view's ID.
    */
   @NonNull
   public final ConstraintLayout bottomLayout;

   @NonNull
   public final ImageView bottomImage;

   @NonNull
   public final TextView bottomText;

   @NonNull
   public final ConstraintLayout centerAlignLayout;

   @NonNull
   public final ImageView centerImage;

   @NonNull
   public final TextView centerText;

   @NonNull
   public final ConstraintLayout horizontalMiddleLayout;

   @NonNull
   public final ConstraintLayout leftAlignLayout;

   @NonNull
   public final ImageView leftImage;

   @NonNull
   public final TextView leftText;

   @NonNull
   public final ConstraintLayout leftTopMiddleLayout;

   @NonNull
   public final ImageView middleImage;

   @NonNull
   public final TextView middleText;

   @NonNull
   public final ConstraintLayout rightAlignLayout;

   @NonNull
   public final ImageView rightImage;

   @NonNull
   public final TextView rightText;

   @NonNull
   public final ConstraintLayout topAlignLayout;

   @NonNull
   public final ConstraintLayout topContainerLayout;

   @NonNull
   public final ImageView topImage;

   /**
    * Searched last; once it is found no child is missing, and the only failure left in bind is the
    * root cast.
    */
   @NonNull
   public final TextView topText;

   // Same view as root.
   @NonNull
   public final ConstraintLayout rootAlt;

   /**
    * Stores the references as given without checking them; the NonNull annotations guide tooling
    * but add no runtime check, so a direct caller passing null gets null fields. bind passes the
    * same root object as both the first and the last argument.
    */
   public AlignmentBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout bottomLayout, @NonNull ImageView bottomImage, @NonNull TextView bottomText, @NonNull ConstraintLayout centerAlignLayout, @NonNull ImageView centerImage, @NonNull TextView centerText, @NonNull ConstraintLayout horizontalMiddleLayout, @NonNull ConstraintLayout leftAlignLayout, @NonNull ImageView leftImage, @NonNull TextView leftText, @NonNull ConstraintLayout leftTopMiddleLayout, @NonNull ImageView middleImage, @NonNull TextView middleText, @NonNull ConstraintLayout rightAlignLayout, @NonNull ImageView rightImage, @NonNull TextView rightText, @NonNull ConstraintLayout topAlignLayout, @NonNull ConstraintLayout topContainerLayout, @NonNull ImageView topImage, @NonNull TextView topText, @NonNull ConstraintLayout rootAlt) {
      this.root = root;
      this.bottomLayout = bottomLayout;
      this.bottomImage = bottomImage;
      this.bottomText = bottomText;
      this.centerAlignLayout = centerAlignLayout;
      this.centerImage = centerImage;
      this.centerText = centerText;
      this.horizontalMiddleLayout = horizontalMiddleLayout;
      this.leftAlignLayout = leftAlignLayout;
      this.leftImage = leftImage;
      this.leftText = leftText;
      this.leftTopMiddleLayout = leftTopMiddleLayout;
      this.middleImage = middleImage;
      this.middleText = middleText;
      this.rightAlignLayout = rightAlignLayout;
      this.rightImage = rightImage;
      this.rightText = rightText;
      this.topAlignLayout = topAlignLayout;
      this.topContainerLayout = topContainerLayout;
      this.topImage = topImage;
      this.topText = topText;
      this.rootAlt = rootAlt;
   }

   @NonNull
   public static AlignmentBinding bind(@NonNull View rootView) {
      // id is reassigned just before each lookup so that on failure it still holds the ID that
      // came back null. Example: if the bottom layout is found but nothing exists under
      // bottomIMage1, id is left at ViewIds.bottomIMage1 and the thrown message names that
      // resource.
      int id = ViewIds.bottomA;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, and
      // returns null when rootView is not a ViewGroup, which makes this first lookup fail.
      ConstraintLayout bottomLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout != null) {
         id = ViewIds.bottomIMage1;
         ImageView bottomImage = (ImageView)ViewBindings.findChildViewById(rootView, id);
         if (bottomImage != null) {
            id = ViewIds.bottomText1;
            TextView bottomText = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (bottomText != null) {
               id = ViewIds.centerAlign1;
               ConstraintLayout centerAlignLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
               if (centerAlignLayout != null) {
                  id = ViewIds.centerImage1;
                  ImageView centerImage = (ImageView)ViewBindings.findChildViewById(rootView, id);
                  if (centerImage != null) {
                     id = ViewIds.centerTEXT1;
                     TextView centerText = (TextView)ViewBindings.findChildViewById(rootView, id);
                     if (centerText != null) {
                        id = ViewIds.horizontalMiddle1;
                        ConstraintLayout horizontalMiddleLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                        if (horizontalMiddleLayout != null) {
                           id = ViewIds.leftAlign1;
                           ConstraintLayout leftAlignLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                           if (leftAlignLayout != null) {
                              id = ViewIds.leftImage1;
                              ImageView leftImage = (ImageView)ViewBindings.findChildViewById(rootView, id);
                              if (leftImage != null) {
                                 id = ViewIds.leftTExt1;
                                 TextView leftText = (TextView)ViewBindings.findChildViewById(rootView, id);
                                 if (leftText != null) {
                                    id = ViewIds.lefttopmiddle1;
                                    ConstraintLayout leftTopMiddleLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                                    if (leftTopMiddleLayout != null) {
                                       id = ViewIds.middleImage1;
                                       ImageView middleImage = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                       if (middleImage != null) {
                                          id = ViewIds.middleText1;
                                          TextView middleText = (TextView)ViewBindings.findChildViewById(rootView, id);
                                          if (middleText != null) {
                                             id = ViewIds.rightAlign1;
                                             ConstraintLayout rightAlignLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                                             if (rightAlignLayout != null) {
                                                id = ViewIds.rightImage1;
                                                ImageView rightImage = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                                if (rightImage != null) {
                                                   id = ViewIds.rightText1;
                                                   TextView rightText = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                   if (rightText != null) {
                                                      id = ViewIds.topAlign1;
                                                      ConstraintLayout topAlignLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                                                      if (topAlignLayout != null) {
                                                         id = ViewIds.topConAlign;
                                                         ConstraintLayout topContainerLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                                                         if (topContainerLayout != null) {
                                                            id = ViewIds.topImage1;
                                                            ImageView topImage = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                                            if (topImage != null) {
                                                               id = ViewIds.topText1;
                                                               TextView topText = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                               if (topText != null) {
                                                                  // The root is cast only here; a root that is not a
                                                                  // ConstraintLayout throws ClassCastException after
                                                                  // all twenty children were found.
                                                                  ConstraintLayout rootLayout = (ConstraintLayout)rootView;
                                                                  // rootLayout is passed twice, for root and for
                                                                  // rootAlt, so a binding built through bind has both
                                                                  // fields pointing at the one view.
                                                                  return new AlignmentBinding(
                                                                     rootLayout,
                                                                     bottomLayout,
                                                                     bottomImage,
                                                                     bottomText,
                                                                     centerAlignLayout,
                                                                     centerImage,
                                                                     centerText,
                                                                     horizontalMiddleLayout,
                                                                     leftAlignLayout,
                                                                     leftImage,
                                                                     leftText,
                                                                     leftTopMiddleLayout,
                                                                     middleImage,
                                                                     middleText,
                                                                     rightAlignLayout,
                                                                     rightImage,
                                                                     rightText,
                                                                     topAlignLayout,
                                                                     topContainerLayout,
                                                                     topImage,
                                                                     topText,
                                                                     rootLayout
                                                                  );
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when some lookup returned null; getResourceName turns the numeric ID into its
      // resource name and throws Resources.NotFoundException instead if the ID has no resource.
      String resourceName = rootView.getResources().getResourceName(id);
      // The message is the fixed prefix followed by that resource name, and the exception carries
      // no other detail, so a caller telling missing views apart must read the message.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

}
