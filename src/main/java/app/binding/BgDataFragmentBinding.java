/*
 * Binds a LinearLayout root to thirteen typed child views, among them a TabLayout, a ViewPager2, a
 * ProgressBar, a Guideline and a FrameLayout. A binding can come from an existing view through
 * bind, or from inflate, which inflates LayoutIds.bg_data_fragment and hands the result to bind.
 * bind checks the children in a fixed order and throws a NullPointerException naming the first
 * missing ID. getRoot returns the root cast in bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.nordelor.stylish.text.art.fancy.color.creator.LayoutIds;
import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds;
import com.google.android.material.tabs.TabLayout;

public final class BgDataFragmentBinding {
   @NonNull
   public final ConstraintLayout bottomView;

   @NonNull
   public final ConstraintLayout mainContainer;

   @NonNull
   public final Guideline guideline;

   @NonNull
   public final ImageView firstImage;

   @NonNull
   public final ImageView secondImage;

   @NonNull
   public final TabLayout tabLayout;

   @NonNull
   public final FrameLayout templateFrame;

   @NonNull
   public final ProgressBar progressBar;

   @NonNull
   public final TextView firstText;

   @NonNull
   public final TextView secondText;

   @NonNull
   public final ConstraintLayout colorPanel;

   @NonNull
   public final ConstraintLayout galleryPanel;

   @NonNull
   public final ViewPager2 pager;

   /**
    * Set from rootView, which is cast to LinearLayout only in bind's innermost branch, after all
    * thirteen children exist.
    */
   @NonNull
   public final LinearLayout root;

   /**
    * Takes root first, then the children in the order bind looks them up; no null checks are made.
    */
   public BgDataFragmentBinding(@NonNull LinearLayout root, @NonNull ConstraintLayout bottomView, @NonNull ConstraintLayout mainContainer, @NonNull Guideline guideline, @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull TabLayout tabLayout, @NonNull FrameLayout templateFrame, @NonNull ProgressBar progressBar, @NonNull TextView firstText, @NonNull TextView secondText, @NonNull ConstraintLayout colorPanel, @NonNull ConstraintLayout galleryPanel, @NonNull ViewPager2 pager) {
      this.root = root;
      this.bottomView = bottomView;
      this.mainContainer = mainContainer;
      this.guideline = guideline;
      this.firstImage = firstImage;
      this.secondImage = secondImage;
      this.tabLayout = tabLayout;
      this.templateFrame = templateFrame;
      this.progressBar = progressBar;
      this.firstText = firstText;
      this.secondText = secondText;
      this.colorPanel = colorPanel;
      this.galleryPanel = galleryPanel;
      this.pager = pager;
   }

   @NonNull
   public static BgDataFragmentBinding bind(@NonNull View rootView) {
      int id = ViewIds.bottomView;
      // A view of the wrong widget type under any of these IDs fails at its cast with
      // ClassCastException rather than reaching the missing-view exception.
      ConstraintLayout bottomView = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
      if (bottomView != null) {
         id = ViewIds.constainMain;
         ConstraintLayout mainContainer = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
         if (mainContainer != null) {
            id = ViewIds.guideline4;
            Guideline guideline = (Guideline)ViewBindings.findChildViewById(rootView, id);
            if (guideline != null) {
               id = ViewIds.imageView23;
               ImageView firstImage = (ImageView)ViewBindings.findChildViewById(rootView, id);
               if (firstImage != null) {
                  id = ViewIds.imageView24;
                  ImageView secondImage = (ImageView)ViewBindings.findChildViewById(rootView, id);
                  if (secondImage != null) {
                     id = ViewIds.meterialTabLayout;
                     TabLayout tabLayout = (TabLayout)ViewBindings.findChildViewById(rootView, id);
                     if (tabLayout != null) {
                        id = ViewIds.my_template;
                        FrameLayout templateFrame = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
                        if (templateFrame != null) {
                           id = ViewIds.progressBar;
                           ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(rootView, id);
                           if (progressBar != null) {
                              id = ViewIds.textView23;
                              TextView firstText = (TextView)ViewBindings.findChildViewById(rootView, id);
                              if (firstText != null) {
                                 id = ViewIds.textView24;
                                 TextView secondText = (TextView)ViewBindings.findChildViewById(rootView, id);
                                 if (secondText != null) {
                                    id = ViewIds.txtColor;
                                    ConstraintLayout colorPanel = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                                    if (colorPanel != null) {
                                       id = ViewIds.txtGallery;
                                       ConstraintLayout galleryPanel = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                                       if (galleryPanel != null) {
                                          id = ViewIds.viewPagerCard;
                                          ViewPager2 pager = (ViewPager2)ViewBindings.findChildViewById(rootView, id);
                                          if (pager != null) {
                                             // A root of a type other than LinearLayout throws
                                             // ClassCastException here, even though every child
                                             // was found.
                                             return new BgDataFragmentBinding((LinearLayout)rootView, bottomView, mainContainer, guideline, firstImage, secondImage, tabLayout, templateFrame, progressBar, firstText, secondText, colorPanel, galleryPanel, pager);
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

      // Reached only after a lookup returned null; getResourceName throws
      // Resources.NotFoundException if id names no resource.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static BgDataFragmentBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static BgDataFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(LayoutIds.bg_data_fragment, parent, false);
      if (attachToParent) {
         // The view is added before bind runs, so if bind then throws, the view stays attached to
         // parent.
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public LinearLayout getRoot() {
      return this.root;
   }
}
