/*
 * Binds the settings fragment layout: a LinearLayout root with three TextViews for about, version
 * and web page, each found by id. The one-argument inflate passes a null parent and does not
 * attach, so the returned root carries no parent layout params. bind looks the items up in order
 * and throws a NullPointerException naming the first id it cannot find.
 */
package neo.android.ctscroge.tjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import neo.android.ctscroge.tjb.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView itemAbout;

  @NonNull
  public final TextView itemVersion;

  @NonNull
  public final TextView itemWebPage;

  public FragmentSettingsBinding(@NonNull LinearLayout rootView, @NonNull TextView itemAbout, @NonNull TextView itemVersion, @NonNull TextView itemWebPage) {
    this.rootView = rootView;
    this.itemAbout = itemAbout;
    this.itemVersion = itemVersion;
    this.itemWebPage = itemWebPage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false always returns the layout root for bind. The parent, when given,
    // only supplies layout params until addView attaches the view.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Left holding the last id tried, which after a break is the missing one. A layout without
    // item_version reports that id and never searches for item_web_page.
    int id;
    missingId: {
      id = R.id.item_about;
      TextView itemAbout = ViewBindings.findChildViewById(rootView, id);
      if (itemAbout == null) {
        break missingId;
      }

      id = R.id.item_version;
      TextView itemVersion = ViewBindings.findChildViewById(rootView, id);
      if (itemVersion == null) {
        break missingId;
      }

      id = R.id.item_web_page;
      TextView itemWebPage = ViewBindings.findChildViewById(rootView, id);
      if (itemWebPage == null) {
        break missingId;
      }

      return new FragmentSettingsBinding((LinearLayout) rootView, itemAbout, itemVersion, itemWebPage);
    }
    throw new NullPointerException(rootView.getResources().getResourceName(id));
  }
}
