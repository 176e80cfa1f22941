/*
 * Looks up the six views that GroupInfoSActivity uses and stores them in its fields, then clears
 * those fields again on unbind.
 */
package com.org.lewenhealthy.module.groupinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.org.lewenhealthy.R;

public class GroupInfoSActivity_ViewBinding implements Unbinder {
  private GroupInfoSActivity target;

  /**
   * Uses the window's decor view as the root of the search.
   */
  public GroupInfoSActivity_ViewBinding(GroupInfoSActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupInfoSActivity_ViewBinding(GroupInfoSActivity target, View source) {
    this.target = target;

    // Each lookup requires its id to be present with the given view type, and the quoted field
    // name is used in the error when it is not.
    target.team_username = Utils.findRequiredViewAsType(source, R.id.team_username, "field 'team_username'", TextView.class);
    target.team_introduce = Utils.findRequiredViewAsType(source, R.id.team_introduce, "field 'team_introduce'", TextView.class);
    target.team_member = Utils.findRequiredViewAsType(source, R.id.team_member, "field 'team_member'", RecyclerView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.team_introduces = Utils.findRequiredViewAsType(source, R.id.team_introduces, "field 'team_introduces'", TextView.class);
    target.linees = Utils.findRequiredViewAsType(source, R.id.linees, "field 'linees'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupInfoSActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.team_username = null;
    target.team_introduce = null;
    target.team_member = null;
    target.iv_back = null;
    target.team_introduces = null;
    target.linees = null;
  }
}
