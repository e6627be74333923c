/*
 * Connects a ShopSettingActivity to its layout. bind looks up six TextViews by resource id and
 * stores them in the activity's fields, then attaches debounced click listeners to seven clickable
 * views, all forwarding to the activity's single onClick. The clickable views are kept in an
 * InnerUnbinder rather than in the activity, so that a later unbind can detach their listeners.
 * The returned unbinder owns that state and may be cleared only once. findRequiredView fails when
 * an id is absent, so the layout must contain every listed view.
 */
package com.valmetia.waimaibiz.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.valmetia.waimaibiz.R;

public class ShopSettingActivity$$ViewBinder<T extends ShopSettingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so that each click view found below can be recorded in it as it is wired;
    // createUnbinder is a protected hook that a subclass can override to supply its own
    // InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the member being bound and appears in the error raised when the
    // id is missing from source; castView then checks the found view against the TextView field
    // type.
    view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
    view = finder.findRequiredView(source, R.id.tv_identity_status, "field 'tvIdentityStatus'");
    target.tvIdentityStatus = finder.castView(view, R.id.tv_identity_status, "field 'tvIdentityStatus'");
    view = finder.findRequiredView(source, R.id.tv_business_status, "field 'tvBusinessStatus'");
    target.tvBusinessStatus = finder.castView(view, R.id.tv_business_status, "field 'tvBusinessStatus'");
    view = finder.findRequiredView(source, R.id.tv_catering_status, "field 'tvCateringStatus'");
    target.tvCateringStatus = finder.castView(view, R.id.tv_catering_status, "field 'tvCateringStatus'");
    view = finder.findRequiredView(source, R.id.tv_bank_status, "field 'tvBankStatus'");
    target.tvBankStatus = finder.castView(view, R.id.tv_bank_status, "field 'tvBankStatus'");
    view = finder.findRequiredView(source, R.id.tv_album, "field 'tvAlbum'");
    target.tvAlbum = finder.castView(view, R.id.tv_album, "field 'tvAlbum'");
    // From here on the views are not stored on the activity, only in the unbinder, because they
    // are needed just to carry a listener; every listener calls the same target.onClick, which
    // tells the rows apart by view id.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onClick'");
    unbinder.titleBackView = view;
    // ButterKnife's DebouncingOnClickListener suppresses clicks that arrive in quick succession,
    // so a double tap starts one screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_verify_identity, "method 'onClick'");
    unbinder.verifyIdentityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_business_license, "method 'onClick'");
    unbinder.businessLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_catering_license, "method 'onClick'");
    unbinder.cateringLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bank_setting, "method 'onClick'");
    unbinder.bankSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_album, "method 'onClick'");
    unbinder.albumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bulletin, "method 'onClick'");
    unbinder.bulletinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The caller must keep this object to release the bindings, since only it holds the click
    // views.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target plus every view that received a listener; the target field also serves as the
   * bound or unbound flag.
   */
  protected static class InnerUnbinder<T extends ShopSettingActivity> implements Unbinder {
    private T target;

    View titleBackView;

    View verifyIdentityView;

    View businessLicenseView;

    View cateringLicenseView;

    View bankSettingView;

    View bulletinView;

    View albumView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call throws instead of touching the
      // views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared after the field wipe so the guard above trips on any later call and this unbinder
      // no longer keeps the activity reachable.
      target = null;
    }

    /**
     * Nulls the six TextView fields so the activity drops its view references, then removes each
     * listener so the views drop the listeners that captured the target.
     */
    protected void unbind(T target) {
      target.titleName = null;
      target.tvIdentityStatus = null;
      target.tvBusinessStatus = null;
      target.tvCateringStatus = null;
      target.tvBankStatus = null;
      target.tvAlbum = null;
      titleBackView.setOnClickListener(null);
      verifyIdentityView.setOnClickListener(null);
      businessLicenseView.setOnClickListener(null);
      cateringLicenseView.setOnClickListener(null);
      bankSettingView.setOnClickListener(null);
      albumView.setOnClickListener(null);
      bulletinView.setOnClickListener(null);
    }
  }
}
