/*
 * Binds the full-screen photo layout, LayoutIds.activity_my_photo_full, into thirty-six public
 * view fields, two of which hold the same root object. Either inflate overload builds the tree and
 * calls bind. bind searches for thirty-four children by id in one fixed nested chain and builds
 * the instance only when every search succeeds; otherwise it throws with the resource name of the
 * first missing id. Callers then read the public fields or getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.nordelor.stylish.text.art.fancy.color.creator.LayoutIds;
import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds;

public final class MyPhotoFullBinding {
   /**
    * Same object as rootLayout, because bind passes the cast root view in both parameter slots.
    * getRoot returns this field.
    */
   public final ConstraintLayout root;

   /**
    * Found by ViewIds.adsBanner, the first lookup in bind, so a layout without it fails before any
    * other child is checked.
    */
   public final ConstraintLayout adsBanner;

   public final ConstraintLayout afterSaveView;

   public final ConstraintLayout afterSaveViewOffline;

   /**
    * Found by ViewIds.back_image; the field name and the id are spelled differently, so a text
    * search for one will not find the other.
    */
   public final ImageView backImage;

   public final ConstraintLayout constraintLayout12;

   /**
    * Found by ViewIds.delete_image.
    */
   public final ImageView deleteImage;

   public final ImageView fbid;

   /**
    * A FrameLayout found by ViewIds.fl_adplaceholder; the cast in bind needs the layout's view
    * with that id to be a FrameLayout or a subclass.
    */
   public final FrameLayout flAdplaceholder;

   /**
    * Found by ViewIds.full_image.
    */
   public final ImageView fullImage;

   /**
    * Found by ViewIds.full_imageOffline.
    */
   public final ImageView fullImageOffline;

   public final ImageView ibIn;

   public final ImageView ibInstagram;

   public final ImageView ibMore;

   /**
    * Typed LinearLayout, while ibIn, ibInstagram, ibMore and ibWhatsapp are ImageViews. bind casts
    * the ViewIds.ibSetWallPaper view to LinearLayout, so changing its widget type in the layout
    * means changing this type and that cast together.
    */
   public final LinearLayout ibSetWallPaper;

   /**
    * Found by ViewIds.ibWhastapp, an id spelled differently from this field.
    */
   public final ImageView ibWhatsapp;

   public final TextView imagePath;

   public final ImageView imgBtnHome;

   /**
    * Found by ViewIds.ivPdfid; the field and the id differ in letter case.
    */
   public final ImageView ivPdfId;

   /**
    * Found by ViewIds.llid.
    */
   public final LinearLayout llId;

   /**
    * The root view itself rather than a looked-up child; it holds the same reference as root.
    */
   public final ConstraintLayout rootLayout;

   /**
    * Found by ViewIds.set_wallpaper.
    */
   public final ImageView setWallpaper;

   /**
    * Found by ViewIds.shareMore. This is a different id from ViewIds.share_more, which fills
    * shareMoreAlt, so the layout must contain both.
    */
   public final ImageView shareMore;

   /**
    * Holds the view for ViewIds.share_more.
    */
   public final ImageView shareMoreAlt;

   /**
    * Found by ViewIds.shareMoreOffline.
    */
   public final ImageView shareMoreOffline;

   /**
    * Found by ViewIds.shareid.
    */
   public final TextView shareId;

   public final TextView textView10;

   public final TextView textView14;

   public final ConstraintLayout toolbar1;

   public final TextView tvsavelocation;

   public final ImageView twitterid;

   public final TextView txtShare1;

   public final TextView txtShare2;

   /**
    * Declared as a plain View, so bind does no cast, and a widget of any type carrying
    * ViewIds.vAnd15StatusBar is accepted. view7 works the same way.
    */
   public final View vAnd15StatusBar;

   public final View view7;

   /**
    * A ViewPager2 from androidx. It is the last lookup in bind, so it is only checked once every
    * other child has been found.
    */
   public final ViewPager2 viewPager;

   /**
    * The body assigns fields in a different order from the parameter list, and only parameter
    * position links a value to its field. A new view therefore has to go into the same position
    * both here and in the constructor call in bind.
    */
   public MyPhotoFullBinding(ConstraintLayout root, ConstraintLayout adsBanner, ConstraintLayout afterSaveView, ConstraintLayout afterSaveViewOffline, ImageView backImage, ConstraintLayout constraintLayout12, ImageView deleteImage, ImageView fbid, FrameLayout flAdplaceholder, ImageView fullImage, ImageView fullImageOffline, ImageView ibIn, ImageView ibInstagram, ImageView ibMore, LinearLayout ibSetWallPaper, ImageView ibWhatsapp, TextView imagePath, ImageView imgBtnHome, ImageView ivPdfId, LinearLayout llId, ConstraintLayout rootLayout, ImageView setWallpaper, ImageView shareMore, ImageView shareMoreAlt, ImageView shareMoreOffline, TextView shareId, TextView textView10, TextView textView14, ConstraintLayout toolbar1, TextView tvsavelocation, ImageView twitterid, TextView txtShare1, TextView txtShare2, View vAnd15StatusBar, View view7, ViewPager2 viewPager) {
      this.root = root;
      this.adsBanner = adsBanner;
      this.afterSaveView = afterSaveView;
      this.afterSaveViewOffline = afterSaveViewOffline;
      this.constraintLayout12 = constraintLayout12;
      this.shareId = shareId;
      this.tvsavelocation = tvsavelocation;
      this.fullImageOffline = fullImageOffline;
      this.twitterid = twitterid;
      this.backImage = backImage;
      this.fbid = fbid;
      this.ivPdfId = ivPdfId;
      this.imagePath = imagePath;
      this.ibIn = ibIn;
      this.ibInstagram = ibInstagram;
      this.txtShare2 = txtShare2;
      this.ibWhatsapp = ibWhatsapp;
      this.ibMore = ibMore;
      this.txtShare1 = txtShare1;
      this.toolbar1 = toolbar1;
      this.shareMore = shareMore;
      this.shareMoreOffline = shareMoreOffline;
      this.shareMoreAlt = shareMoreAlt;
      this.setWallpaper = setWallpaper;
      this.ibSetWallPaper = ibSetWallPaper;
      this.llId = llId;
      this.deleteImage = deleteImage;
      this.fullImage = fullImage;
      this.imgBtnHome = imgBtnHome;
      this.textView14 = textView14;
      this.textView10 = textView10;
      this.flAdplaceholder = flAdplaceholder;
      this.view7 = view7;
      this.vAnd15StatusBar = vAnd15StatusBar;
      this.viewPager = viewPager;
      this.rootLayout = rootLayout;
   }

   /**
    * Performs thirty-four lookups, each nested inside the success branch of the one before. Any
    * null falls out of every level to the shared throw below, with id still set to the lookup that
    * failed.
    */
   public static MyPhotoFullBinding bind(View view) {
      // id is reassigned just before each lookup and never after a failure. That is what lets the
      // single throw at the end report the correct id.
      int id = ViewIds.adsBanner;
      ConstraintLayout adsBanner = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
      if (adsBanner != null) {
         id = ViewIds.afterSaveView;
         ConstraintLayout afterSaveView = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
         if (afterSaveView != null) {
            id = ViewIds.afterSaveViewOffline;
            ConstraintLayout afterSaveViewOffline = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
            if (afterSaveViewOffline != null) {
               id = ViewIds.back_image;
               ImageView backImage = (ImageView)ViewBindings.findChildViewById(view, id);
               if (backImage != null) {
                  id = ViewIds.constraintLayout12;
                  ConstraintLayout constraintLayout12 = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
                  if (constraintLayout12 != null) {
                     id = ViewIds.delete_image;
                     ImageView deleteImage = (ImageView)ViewBindings.findChildViewById(view, id);
                     if (deleteImage != null) {
                        id = ViewIds.fbid;
                        ImageView fbid = (ImageView)ViewBindings.findChildViewById(view, id);
                        if (fbid != null) {
                           id = ViewIds.fl_adplaceholder;
                           // The cast expects a FrameLayout; a different widget type with this id
                           // in the layout throws ClassCastException here instead of the
                           // missing-view exception.
                           FrameLayout flAdplaceholder = (FrameLayout)ViewBindings.findChildViewById(view, id);
                           if (flAdplaceholder != null) {
                              id = ViewIds.full_image;
                              ImageView fullImage = (ImageView)ViewBindings.findChildViewById(view, id);
                              if (fullImage != null) {
                                 id = ViewIds.full_imageOffline;
                                 ImageView fullImageOffline = (ImageView)ViewBindings.findChildViewById(view, id);
                                 if (fullImageOffline != null) {
                                    id = ViewIds.ibIn;
                                    ImageView ibIn = (ImageView)ViewBindings.findChildViewById(view, id);
                                    if (ibIn != null) {
                                       id = ViewIds.ibInstagram;
                                       ImageView ibInstagram = (ImageView)ViewBindings.findChildViewById(view, id);
                                       if (ibInstagram != null) {
                                          id = ViewIds.ibMore;
                                          ImageView ibMore = (ImageView)ViewBindings.findChildViewById(view, id);
                                          if (ibMore != null) {
                                             id = ViewIds.ibSetWallPaper;
                                             LinearLayout ibSetWallPaper = (LinearLayout)ViewBindings.findChildViewById(view, id);
                                             if (ibSetWallPaper != null) {
                                                // The id constant is spelled ibWhastapp, and its
                                                // view goes into the ibWhatsapp field.
                                                id = ViewIds.ibWhastapp;
                                                ImageView ibWhatsapp = (ImageView)ViewBindings.findChildViewById(view, id);
                                                if (ibWhatsapp != null) {
                                                   id = ViewIds.imagePath;
                                                   TextView imagePath = (TextView)ViewBindings.findChildViewById(view, id);
                                                   if (imagePath != null) {
                                                      id = ViewIds.imgBtnHome;
                                                      ImageView imgBtnHome = (ImageView)ViewBindings.findChildViewById(view, id);
                                                      if (imgBtnHome != null) {
                                                         id = ViewIds.ivPdfid;
                                                         ImageView ivPdfId = (ImageView)ViewBindings.findChildViewById(view, id);
                                                         if (ivPdfId != null) {
                                                            id = ViewIds.llid;
                                                            LinearLayout llId = (LinearLayout)ViewBindings.findChildViewById(view, id);
                                                            if (llId != null) {
                                                               // The root is cast only after the first nineteen
                                                               // lookups have succeeded. If the root has the wrong
                                                               // type and one of those children is missing, the
                                                               // missing-view exception comes first; otherwise the
                                                               // cast throws ClassCastException here.
                                                               ConstraintLayout rootLayout = (ConstraintLayout)view;
                                                               id = ViewIds.set_wallpaper;
                                                               ImageView setWallpaper = (ImageView)ViewBindings.findChildViewById(view, id);
                                                               if (setWallpaper != null) {
                                                                  id = ViewIds.shareMore;
                                                                  ImageView shareMore = (ImageView)ViewBindings.findChildViewById(view, id);
                                                                  if (shareMore != null) {
                                                                     // share_more is a separate id from shareMore, which
                                                                     // is looked up just above, and both lookups must
                                                                     // succeed.
                                                                     id = ViewIds.share_more;
                                                                     ImageView shareMoreAlt = (ImageView)ViewBindings.findChildViewById(view, id);
                                                                     if (shareMoreAlt != null) {
                                                                        id = ViewIds.shareMoreOffline;
                                                                        ImageView shareMoreOffline = (ImageView)ViewBindings.findChildViewById(view, id);
                                                                        if (shareMoreOffline != null) {
                                                                           id = ViewIds.shareid;
                                                                           TextView shareId = (TextView)ViewBindings.findChildViewById(view, id);
                                                                           if (shareId != null) {
                                                                              id = ViewIds.textView10;
                                                                              TextView textView10 = (TextView)ViewBindings.findChildViewById(view, id);
                                                                              if (textView10 != null) {
                                                                                 id = ViewIds.textView14;
                                                                                 TextView textView14 = (TextView)ViewBindings.findChildViewById(view, id);
                                                                                 if (textView14 != null) {
                                                                                    id = ViewIds.toolbar1;
                                                                                    ConstraintLayout toolbar1 = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
                                                                                    if (toolbar1 != null) {
                                                                                       id = ViewIds.tvsavelocation;
                                                                                       TextView tvsavelocation = (TextView)ViewBindings.findChildViewById(view, id);
                                                                                       if (tvsavelocation != null) {
                                                                                          id = ViewIds.twitterid;
                                                                                          ImageView twitterid = (ImageView)ViewBindings.findChildViewById(view, id);
                                                                                          if (twitterid != null) {
                                                                                             id = ViewIds.txtShare1;
                                                                                             TextView txtShare1 = (TextView)ViewBindings.findChildViewById(view, id);
                                                                                             if (txtShare1 != null) {
                                                                                                id = ViewIds.txtShare2;
                                                                                                TextView txtShare2 = (TextView)ViewBindings.findChildViewById(view, id);
                                                                                                if (txtShare2 != null) {
                                                                                                   id = ViewIds.vAnd15StatusBar;
                                                                                                   // Neither this lookup nor view7 casts its result, so
                                                                                                   // each accepts any View subclass.
                                                                                                   View vAnd15StatusBar = ViewBindings.findChildViewById(view, id);
                                                                                                   if (vAnd15StatusBar != null) {
                                                                                                      id = ViewIds.view7;
                                                                                                      View view7 = ViewBindings.findChildViewById(view, id);
                                                                                                      if (view7 != null) {
                                                                                                         id = ViewIds.viewPager;
                                                                                                         ViewPager2 viewPager = (ViewPager2)ViewBindings.findChildViewById(view, id);
                                                                                                         if (viewPager != null) {
                                                                                                            // rootLayout is passed twice, once as root and again
                                                                                                            // in the rootLayout slot, which is why those two
                                                                                                            // fields alias.
                                                                                                            return new MyPhotoFullBinding(rootLayout,
                                                                                                             adsBanner, afterSaveView, afterSaveViewOffline,
                                                                                                             backImage, constraintLayout12, deleteImage, fbid,
                                                                                                             flAdplaceholder, fullImage, fullImageOffline, ibIn,
                                                                                                             ibInstagram, ibMore, ibSetWallPaper, ibWhatsapp,
                                                                                                             imagePath, imgBtnHome, ivPdfId, llId, rootLayout,
                                                                                                             setWallpaper, shareMore, shareMoreAlt,
                                                                                                             shareMoreOffline, shareId, textView10, textView14,
                                                                                                             toolbar1, tvsavelocation, twitterid, txtShare1,
                                                                                                             txtShare2, vAnd15StatusBar, view7, viewPager);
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
      // Example: if ViewIds.llid is absent, the nineteenth lookup returns null and id still equals
      // ViewIds.llid here. getResourceName then gives its package:type/entry name, which is
      // appended to the message.
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   /**
    * Passes a null parent and false. The layout root therefore gets no layout params derived from
    * a parent, and the returned tree is not attached to anything.
    */
   public static MyPhotoFullBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * Inflates with attachToRoot false so that bind receives the layout root and not viewGroup,
    * which inflate would return if attachToRoot were true. When root is true, viewGroup must be
    * non-null or addView throws NullPointerException. The view is added before bind runs, so a
    * failed bind leaves it attached.
    */
   public static MyPhotoFullBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean root) {
      View view = inflater.inflate(LayoutIds.activity_my_photo_full, viewGroup, false);
      if (root) {
         viewGroup.addView(view);
      }
      return bind(view);
   }

   /**
    * Returns root, the same object as rootLayout.
    */
   public ConstraintLayout getRoot() {
      return root;
   }
}
