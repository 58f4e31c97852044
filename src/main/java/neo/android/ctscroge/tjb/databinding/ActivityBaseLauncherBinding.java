/*
 * Binds the launcher layout's views to typed fields. inflate inflates activity_base_launcher and
 * passes its root to bind, which looks up eight child views by id in a fixed order. bind then
 * builds the binding, or throws with the name of the first id it cannot find. The root is a
 * FrameLayout, and getRoot returns it.
 */
package neo.android.ctscroge.tjb.databinding;

import strings.MessageFormatter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import splashprogress.SplashProgressView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import neo.android.ctscroge.tjb.R;

public final class ActivityBaseLauncherBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView defaultLogo;

  @NonNull
  public final FrameLayout launchContent;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final SplashProgressView progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final FrameLayout themeContainer;

  @NonNull
  public final ImageView themeImage;

  public ActivityBaseLauncherBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adContainer,
      @NonNull ImageView defaultLogo,
      @NonNull FrameLayout launchContent,
      @NonNull LinearLayout loadingView,
      @NonNull SplashProgressView progressBar,
      @NonNull TextView progressText,
      @NonNull FrameLayout themeContainer,
      @NonNull ImageView themeImage) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.defaultLogo = defaultLogo;
    this.launchContent = launchContent;
    this.loadingView = loadingView;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.themeContainer = themeContainer;
    this.themeImage = themeImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The return type is narrowed to FrameLayout, so callers get the root's real type without a
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivityBaseLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching: a non-null parent still supplies the layout
    // params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_base_launcher, parent, false);
    // attachToParent set to true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseLauncherBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named.
    int id;
    // Each lookup breaks out of this labelled block at its first null, leaving id set to the view
    // that was missing. Only when all eight are found does the block return.
    missingId: {
      id = R.id.ad_container;
      // findChildViewById searches the views below the root but not the root itself, so these ids
      // need not be direct children.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.default_logo;
      ImageView defaultLogo = ViewBindings.findChildViewById(rootView, id);
      if (defaultLogo == null) {
        break missingId;
      }

      id = R.id.launch_content;
      FrameLayout launchContent = ViewBindings.findChildViewById(rootView, id);
      if (launchContent == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      SplashProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.theme_container;
      FrameLayout themeContainer = ViewBindings.findChildViewById(rootView, id);
      if (themeContainer == null) {
        break missingId;
      }

      id = R.id.theme_image;
      ImageView themeImage = ViewBindings.findChildViewById(rootView, id);
      if (themeImage == null) {
        break missingId;
      }

      // The cast holds only when the layout's root is a FrameLayout, and otherwise it throws
      // ClassCastException.
      return new ActivityBaseLauncherBinding((FrameLayout) rootView, adContainer, defaultLogo, launchContent, loadingView, progressBar, progressText, themeContainer, themeImage);
    }
    // This is reached only by a break. getResourceName turns the missing id into its full name,
    // such as a package:id/theme_image string.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the formatted prefix followed by that resource name.
    throw new NullPointerException(MessageFormatter.format("",
        "").concat(missingId));
  }
}
