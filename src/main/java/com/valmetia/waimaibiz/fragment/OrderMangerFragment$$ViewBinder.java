/*
 * Wires OrderMangerFragment's header and tab views to its fields and its click handler. bind
 * resolves ten required views by id from the source and assigns each one into the matching target
 * field. It also attaches a debounced click listener to seven of them, and all seven forward to
 * target.onClick. The returned InnerUnbinder keeps its own reference to each clickable view, so
 * unbind can still remove the listeners after the fragment's fields are nulled. unbind can be
 * called once; a second call throws IllegalStateException.
 */
package com.valmetia.waimaibiz.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.valmetia.waimaibiz.R;
import com.valmetia.waimaibiz.widget.NoSlideViewPager;

public class OrderMangerFragment$$ViewBinder<T extends OrderMangerFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each findRequiredView fails with the quoted description when its id is absent, so every one
    // of these views has to exist in the layout being bound.
    view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
    // A view that is both a field and a click target is looked up once, and that same instance
    // goes into the target field and into the unbinder.
    view = finder.findRequiredView(source, R.id.ll_receive_order, "field 'llReceiveOrder' and method 'onClick'");
    target.llReceiveOrder = finder.castView(view, R.id.ll_receive_order, "field 'llReceiveOrder'");
    unbinder.llReceiveOrderView = view;
    // DebouncingOnClickListener drops clicks that arrive before its re-enable step has run on the
    // main thread, so a fast double tap on a tab reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_send_order, "field 'llSendOrder' and method 'onClick'");
    target.llSendOrder = finder.castView(view, R.id.ll_send_order, "field 'llSendOrder'");
    unbinder.llSendOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_take_order, "field 'llTakeOrder' and method 'onClick'");
    target.llTakeOrder = finder.castView(view, R.id.ll_take_order, "field 'llTakeOrder'");
    unbinder.llTakeOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_reminder_order, "field 'llReminderOrder' and method 'onClick'");
    target.llReminderOrder = finder.castView(view, R.id.ll_reminder_order, "field 'llReminderOrder'");
    unbinder.llReminderOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_back_order, "field 'llBackOrder' and method 'onClick'");
    target.llBackOrder = finder.castView(view, R.id.ll_back_order, "field 'llBackOrder'");
    unbinder.llBackOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.view_page, "field 'viewPage'");
    target.viewPage = finder.castView(view, R.id.view_page, "field 'viewPage'");
    // The title_back view is stored in the field ivScan, while the unbinder names its copy after
    // the id instead.
    view = finder.findRequiredView(source, R.id.title_back, "field 'ivScan' and method 'onClick'");
    target.ivScan = finder.castView(view, R.id.title_back, "field 'ivScan'");
    unbinder.titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // right_tv is bound as a field only and gets no click listener, so the unbinder keeps no
    // reference to it.
    view = finder.findRequiredView(source, R.id.right_tv, "field 'rightTv'");
    target.rightTv = finder.castView(view, R.id.right_tv, "field 'rightTv'");
    view = finder.findRequiredView(source, R.id.right_second_tv, "field 'rightSecondTv' and method 'onClick'");
    target.rightSecondTv = finder.castView(view, R.id.right_second_tv, "field 'rightSecondTv'");
    unbinder.rightSecondTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends OrderMangerFragment> implements Unbinder {
    private T target;

    View llReceiveOrderView;

    View llSendOrderView;

    View llTakeOrderView;

    View llReminderOrderView;

    View llBackOrderView;

    View titleBackView;

    View rightSecondTvView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means the bindings are already cleared, so a second unbind fails at once
      // instead of touching stale views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the unbinder's own view references, so nulling the target's
     * fields first does not lose track of them.
     */
    protected void unbind(T target) {
      target.titleName = null;
      target.llReceiveOrder = null;

      llReceiveOrderView.setOnClickListener(null);
      target.llSendOrder = null;

      llSendOrderView.setOnClickListener(null);
      target.llTakeOrder = null;

      llTakeOrderView.setOnClickListener(null);
      target.llReminderOrder = null;

      llReminderOrderView.setOnClickListener(null);
      target.llBackOrder = null;

      llBackOrderView.setOnClickListener(null);
      target.viewPage = null;

      // titleBackView is the same view instance as ivScan, so its listener is detached here no
      // matter which field is nulled below.
      titleBackView.setOnClickListener(null);
      target.ivScan = null;
      target.rightTv = null;
      target.rightSecondTv = null;

      rightSecondTvView.setOnClickListener(null);
    }
  }
}
