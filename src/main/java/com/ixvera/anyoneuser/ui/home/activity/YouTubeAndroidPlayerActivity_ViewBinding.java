/*
 * Binds the video screen's web view into YouTubeAndroidPlayerActivity's wvVideo field and nulls it
 * again on unbind; no click handlers are set up.
 */
package com.ixvera.anyoneuser.ui.home.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.anyoneuser.R;

public class YouTubeAndroidPlayerActivity_ViewBinding implements Unbinder {
  private YouTubeAndroidPlayerActivity target;

  @UiThread
  public YouTubeAndroidPlayerActivity_ViewBinding(YouTubeAndroidPlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YouTubeAndroidPlayerActivity_ViewBinding(final YouTubeAndroidPlayerActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or that view is not a WebView.
    target.wvVideo = Utils.findRequiredViewAsType(source, R.id.wv_video, "field 'wvVideo'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YouTubeAndroidPlayerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind is caught by the check above.
    this.target = null;

    target.wvVideo = null;
  }
}
