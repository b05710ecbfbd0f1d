/*
 * Binds LayoutIds.activity_privacy_policy into a root ConstraintLayout, an inner ConstraintLayout,
 * a ProgressBar and a WebView. inflate builds the tree and calls bind. bind requires all three
 * children and throws with the resource name of the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.nordelor.stylish.text.art.fancy.color.creator.LayoutIds;
import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds;

public final class PrivacyPolicyBinding {
   public final ConstraintLayout root;

   public final ConstraintLayout constraintOfflinePrivacyPolicy;

   public final ProgressBar progressBar1PrivacyPolicy;

   public final WebView webView;

   public PrivacyPolicyBinding(ConstraintLayout root, ConstraintLayout constraintOfflinePrivacyPolicy, ProgressBar progressBar1PrivacyPolicy, WebView webView) {
      this.root = root;
      this.constraintOfflinePrivacyPolicy = constraintOfflinePrivacyPolicy;
      this.progressBar1PrivacyPolicy = progressBar1PrivacyPolicy;
      this.webView = webView;
   }

   /**
    * Looks up constraintOfflinePrivacyPolicy, then progressBar1PrivacyPolicy, then webView.
    * Example: if only the WebView is absent, id equals ViewIds.webView when the exception is
    * built.
    */
   public static PrivacyPolicyBinding bind(View view) {
      int id = ViewIds.constraintOfflinePrivacyPolicy;
      ConstraintLayout constraintOfflinePrivacyPolicy = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
      if (constraintOfflinePrivacyPolicy != null) {
         id = ViewIds.progressBar1PrivacyPolicy;
         ProgressBar progressBar1PrivacyPolicy = (ProgressBar)ViewBindings.findChildViewById(view, id);
         if (progressBar1PrivacyPolicy != null) {
            id = ViewIds.webView;
            // The cast needs the layout's view with this id to be a WebView or a subclass; any
            // other type throws ClassCastException.
            WebView webView = (WebView)ViewBindings.findChildViewById(view, id);
            if (webView != null) {
               // The root is cast only after all three lookups succeed, so missing children are
               // reported before a wrongly typed root.
               return new PrivacyPolicyBinding((ConstraintLayout)view, constraintOfflinePrivacyPolicy, progressBar1PrivacyPolicy, webView);
            }
         }
      }
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   /**
    * Passes a null parent and false, so the returned tree is detached and gets no layout params
    * derived from a parent.
    */
   public static PrivacyPolicyBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * attachToRoot is false so that inflate returns the layout root and not viewGroup. When root is
    * true, viewGroup must be non-null, and the view is attached before bind can fail.
    */
   public static PrivacyPolicyBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean root) {
      View view = inflater.inflate(LayoutIds.activity_privacy_policy, viewGroup, false);
      if (root) {
         viewGroup.addView(view);
      }
      return bind(view);
   }

   public ConstraintLayout getRoot() {
      return root;
   }
}
