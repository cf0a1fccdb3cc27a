/*
 * Binds each view field of a GroupInfoViewHolder to its view in the layout, and later clears them,
 * through ButterKnife's Injector contract.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.goetfit.R;

public class GroupInfoViewHolder$$ViewInjector<T extends GroupInfoViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Each field is looked up by its resource ID under source. The Finder decides whether source is
   * a view or an activity. findRequiredView raises an error naming the field when the ID is
   * absent, and castView does the same when the view found is not of the field's type.
   */
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    target.descr = finder.castView((View) finder.findRequiredView(source, R.id.group_description, "field 'descr'"), R.id.group_description, "field 'descr'");
    target.membersAmount = finder.castView((View) finder.findRequiredView(source, R.id.members_amount, "field 'membersAmount'"), R.id.members_amount, "field 'membersAmount'");
    target.joinButton = finder.castView((View) finder.findRequiredView(source, R.id.join_group, "field 'joinButton'"), R.id.join_group, "field 'joinButton'");
    target.member1 = finder.castView((View) finder.findRequiredView(source, R.id.user_profileimg1, "field 'member1'"), R.id.user_profileimg1, "field 'member1'");
    target.member2 = finder.castView((View) finder.findRequiredView(source, R.id.user_profileimg2, "field 'member2'"), R.id.user_profileimg2, "field 'member2'");
    target.member3 = finder.castView((View) finder.findRequiredView(source, R.id.user_profileimg3, "field 'member3'"), R.id.user_profileimg3, "field 'member3'");
    target.member4 = finder.castView((View) finder.findRequiredView(source, R.id.user_profileimg4, "field 'member4'"), R.id.user_profileimg4, "field 'member4'");
    target.member5 = finder.castView((View) finder.findRequiredView(source, R.id.user_profileimg5, "field 'member5'"), R.id.user_profileimg5, "field 'member5'");
    target.memberImages = finder.castView((View) finder.findRequiredView(source, R.id.member_images, "field 'memberImages'"), R.id.member_images, "field 'memberImages'");
  }

  /**
   * Sets all nine fields back to null so the holder no longer keeps references to the views after
   * it is unbound.
   */
  @Override public void reset(T target) {
    target.descr = null;
    target.membersAmount = null;
    target.joinButton = null;
    target.member1 = null;
    target.member2 = null;
    target.member3 = null;
    target.member4 = null;
    target.member5 = null;
    target.memberImages = null;
  }
}
