/*
 * Connects WipTileActivity's fields to its tile screen. The header holds the toolbar, title, tile
 * container, schedule count and filter text. Below it is a grid of day tiles 0 to 20, an overflow
 * tile and a completed tile, each with its own count label. Every tile and the back icon call the
 * same onViewClicked with the tapped view, so that method has to tell them apart by id. The home
 * icon is bound only as a field. unbind clears every field, detaches the 24 listeners, and throws
 * if called again.
 */
package com.cylaVan.modules.wip.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.cylaVan.R;

public class WipTileActivity_ViewBinding implements Unbinder {
  /**
   * Set to null first in unbind, so a null means the bindings are already gone.
   */
  private WipTileActivity target;

  /**
   * viewday1 to viewday20 hold the numbered tiles, so unbind can remove their listeners after the
   * activity's day fields have been cleared.
   */
  private View viewday1;

  private View viewday2;

  private View viewday3;

  private View viewday4;

  private View viewday5;

  private View viewday6;

  private View viewday7;

  private View viewday8;

  private View viewday9;

  private View viewday10;

  private View viewday11;

  private View viewday12;

  private View viewday13;

  private View viewday14;

  private View viewday15;

  private View viewday16;

  private View viewday17;

  private View viewday18;

  private View viewday19;

  private View viewday20;

  /**
   * The tile that follows day 20, also held by the activity as dayOver.
   */
  private View viewdayOver;

  /**
   * Tile for day 0. The constructor binds it first, and unbind detaches it next to last.
   */
  private View viewday0;

  /**
   * The only reference to the completed tile, since the activity has no field for it. unbind needs
   * it to remove that listener.
   */
  private View viewDayCompleted;

  /**
   * The back icon, which is routed to onViewClicked along with the tiles.
   */
  private View viewback;

  /**
   * Searches the whole window from its decor view, so the content view must already be set.
   */
  public WipTileActivity_ViewBinding(WipTileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order below. The first missing or mistyped id throws, which leaves the
   * fields set before it in place and the rest unbound.
   */
  public WipTileActivity_ViewBinding(final WipTileActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, and stored in its own field before the next lookup
    // overwrites it.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.menuTitle = Utils.findRequiredViewAsType(source, R.id.menuTitle, "field 'menuTitle'", TextView.class);
    // The container that holds the tiles, separate from the individual tiles bound below.
    target.tilelay = Utils.findRequiredViewAsType(source, R.id.tilelay, "field 'tilelay'", LinearLayout.class);
    // The schedule count and filter text are header labels, bound without listeners.
    target.scheduleCount = Utils.findRequiredViewAsType(source, R.id.scheduleCount, "field 'scheduleCount'", TextView.class);
    target.filterText = Utils.findRequiredViewAsType(source, R.id.filterText, "field 'filterText'", TextView.class);
    // Count labels are plain TextViews with no listener. Only the tiles next to them react to
    // taps.
    target.count0 = Utils.findRequiredViewAsType(source, R.id.count0, "field 'count0'", TextView.class);
    // The description names both the field and the method, so the error for a missing day0
    // mentions both.
    view = Utils.findRequiredView(source, R.id.day0, "field 'day0' and method 'onViewClicked'");
    // castView checks that the tile is a TextView, and names day0 in the error when it is not.
    target.day0 = Utils.castView(view, R.id.day0, "field 'day0'", TextView.class);
    viewday0 = view;
    // Each tile gets its own debouncing listener, which ignores a tap that follows another too
    // closely. All of these listeners forward to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped tile, and it is the only way onViewClicked learns which day was chosen.
        target.onViewClicked(p0);
      }
    });
    // Days 1 to 20 follow the same steps: the count label, then the tile's lookup, its cast, its
    // stored view and its listener.
    target.count1 = Utils.findRequiredViewAsType(source, R.id.count1, "field 'count1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.day1, "field 'day1' and method 'onViewClicked'");
    target.day1 = Utils.castView(view, R.id.day1, "field 'day1'", TextView.class);
    viewday1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.count2 = Utils.findRequiredViewAsType(source, R.id.count2, "field 'count2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.day2, "field 'day2' and method 'onViewClicked'");
    target.day2 = Utils.castView(view, R.id.day2, "field 'day2'", TextView.class);
    viewday2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.count3 = Utils.findRequiredViewAsType(source, R.id.count3, "field 'count3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.day3, "field 'day3' and method 'onViewClicked'");
    target.day3 = Utils.castView(view, R.id.day3, "field 'day3'", TextView.class);
    viewday3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.count4 = Utils.findRequiredViewAsType(source, R.id.count4, "field 'count4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.day4, "field 'day4' and method 'onViewClicked'");
    target.day4 = Utils.castView(view, R.id.day4, "field 'day4'", TextView.class);
    viewday4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.count5 = Utils.findRequiredViewAsType(source, R.id.count5, "field 'count5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.day5, "field 'day5' and method 'onViewClicked'");
    target.day5 = Utils.castView(view, R.id.day5, "field 'day5'", TextView.class);
    viewday5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.count6 = Utils.findRequiredViewAsType(source, R.id.count6, "field 'count6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.day6, "field 'day6' and method 'onViewClicked'");
    target.day6 = Utils.castView(view, R.id.day6, "field 'day6'", TextView.class);
    viewday6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.count7 = Utils.findRequiredViewAsType(source, R.id.count7, "field 'count7'", TextView.class);
    view = Utils.findRequiredView(source, R.id.day7, "field 'day7' and method 'onViewClicked'");
    target.day7 = Utils.castView(view, R.id.day7, "field 'day7'", TextView.class);
    viewday7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.count8 = Utils.findRequiredViewAsType(source, R.id.count8, "field 'count8'", TextView.class);
    view = Utils.findRequiredView(source, R.id.day8, "field 'day8' and method 'onViewClicked'");
    target.day8 = Utils.castView(view, R.id.day8, "field 'day8'", TextView.class);
    viewday8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.count9 = Utils.findRequiredViewAsType(source, R.id.count9, "field 'count9'", TextView.class);
    view = Utils.findRequiredView(source, R.id.day9, "field 'day9' and method 'onViewClicked'");
    target.day9 = Utils.castView(view, R.id.day9, "field 'day9'", TextView.class);
    viewday9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.count10 = Utils.findRequiredViewAsType(source, R.id.count10, "field 'count10'", TextView.class);
    view = Utils.findRequiredView(source, R.id.day10, "field 'day10' and method 'onViewClicked'");
    target.day10 = Utils.castView(view, R.id.day10, "field 'day10'", TextView.class);
    viewday10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.count11 = Utils.findRequiredViewAsType(source, R.id.count11, "field 'count11'", TextView.class);
    view = Utils.findRequiredView(source, R.id.day11, "field 'day11' and method 'onViewClicked'");
    target.day11 = Utils.castView(view, R.id.day11, "field 'day11'", TextView.class);
    viewday11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.count12 = Utils.findRequiredViewAsType(source, R.id.count12, "field 'count12'", TextView.class);
    view = Utils.findRequiredView(source, R.id.day12, "field 'day12' and method 'onViewClicked'");
    target.day12 = Utils.castView(view, R.id.day12, "field 'day12'", TextView.class);
    viewday12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.count13 = Utils.findRequiredViewAsType(source, R.id.count13, "field 'count13'", TextView.class);
    view = Utils.findRequiredView(source, R.id.day13, "field 'day13' and method 'onViewClicked'");
    target.day13 = Utils.castView(view, R.id.day13, "field 'day13'", TextView.class);
    viewday13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.count14 = Utils.findRequiredViewAsType(source, R.id.count14, "field 'count14'", TextView.class);
    view = Utils.findRequiredView(source, R.id.day14, "field 'day14' and method 'onViewClicked'");
    target.day14 = Utils.castView(view, R.id.day14, "field 'day14'", TextView.class);
    viewday14 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.count15 = Utils.findRequiredViewAsType(source, R.id.count15, "field 'count15'", TextView.class);
    view = Utils.findRequiredView(source, R.id.day15, "field 'day15' and method 'onViewClicked'");
    target.day15 = Utils.castView(view, R.id.day15, "field 'day15'", TextView.class);
    viewday15 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.count16 = Utils.findRequiredViewAsType(source, R.id.count16, "field 'count16'", TextView.class);
    view = Utils.findRequiredView(source, R.id.day16, "field 'day16' and method 'onViewClicked'");
    target.day16 = Utils.castView(view, R.id.day16, "field 'day16'", TextView.class);
    viewday16 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.count17 = Utils.findRequiredViewAsType(source, R.id.count17, "field 'count17'", TextView.class);
    view = Utils.findRequiredView(source, R.id.day17, "field 'day17' and method 'onViewClicked'");
    target.day17 = Utils.castView(view, R.id.day17, "field 'day17'", TextView.class);
    viewday17 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.count18 = Utils.findRequiredViewAsType(source, R.id.count18, "field 'count18'", TextView.class);
    view = Utils.findRequiredView(source, R.id.day18, "field 'day18' and method 'onViewClicked'");
    target.day18 = Utils.castView(view, R.id.day18, "field 'day18'", TextView.class);
    viewday18 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.count19 = Utils.findRequiredViewAsType(source, R.id.count19, "field 'count19'", TextView.class);
    view = Utils.findRequiredView(source, R.id.day19, "field 'day19' and method 'onViewClicked'");
    target.day19 = Utils.castView(view, R.id.day19, "field 'day19'", TextView.class);
    viewday19 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Day 20 is the last numbered tile. The next one bound is dayOver.
    target.count20 = Utils.findRequiredViewAsType(source, R.id.count20, "field 'count20'", TextView.class);
    view = Utils.findRequiredView(source, R.id.day20, "field 'day20' and method 'onViewClicked'");
    target.day20 = Utils.castView(view, R.id.day20, "field 'day20'", TextView.class);
    viewday20 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The overflow label and tile come after the numbered ones and are wired the same way.
    target.countOver = Utils.findRequiredViewAsType(source, R.id.countOver, "field 'countOver'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dayOver, "field 'dayOver' and method 'onViewClicked'");
    target.dayOver = Utils.castView(view, R.id.dayOver, "field 'dayOver'", TextView.class);
    viewdayOver = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The completed count has a field, but its tile, DayCompleted, has none and is bound further
    // down through its listener only.
    target.countComp = Utils.findRequiredViewAsType(source, R.id.countComp, "field 'countComp'", TextView.class);
    // No listener is set on home in this class, so a tap on it calls nothing bound here.
    target.home = Utils.findRequiredViewAsType(source, R.id.home, "field 'home'", ImageView.class);
    // Back goes to onViewClicked like the tiles, so that method also receives back taps.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No field is set: the description lists only the method, and the view is kept only in
    // viewDayCompleted.
    view = Utils.findRequiredView(source, R.id.DayCompleted, "method 'onViewClicked'");
    viewDayCompleted = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied into a local first, so the activity's fields can still be cleared after this.target
    // is set to null.
    WipTileActivity target = this.target;
    // A second call throws instead of touching fields that the first call already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field the constructor set on the activity is cleared, including home and
    // countComp, which carry no listener.
    target.toolbar = null;
    target.menuTitle = null;
    target.tilelay = null;
    target.scheduleCount = null;
    target.filterText = null;
    target.count0 = null;
    target.day0 = null;
    target.count1 = null;
    target.day1 = null;
    target.count2 = null;
    target.day2 = null;
    target.count3 = null;
    target.day3 = null;
    target.count4 = null;
    target.day4 = null;
    target.count5 = null;
    target.day5 = null;
    target.count6 = null;
    target.day6 = null;
    target.count7 = null;
    target.day7 = null;
    target.count8 = null;
    target.day8 = null;
    target.count9 = null;
    target.day9 = null;
    target.count10 = null;
    target.day10 = null;
    target.count11 = null;
    target.day11 = null;
    target.count12 = null;
    target.day12 = null;
    target.count13 = null;
    target.day13 = null;
    target.count14 = null;
    target.day14 = null;
    target.count15 = null;
    target.day15 = null;
    target.count16 = null;
    target.day16 = null;
    target.count17 = null;
    target.day17 = null;
    target.count18 = null;
    target.day18 = null;
    target.count19 = null;
    target.day19 = null;
    target.count20 = null;
    target.day20 = null;
    target.countOver = null;
    target.dayOver = null;
    target.countComp = null;
    target.home = null;
    target.back = null;

    // Listeners are removed from all 24 kept views, which drops the anonymous listeners' hold on
    // the activity.
    viewday1.setOnClickListener(null);
    viewday1 = null;
    viewday2.setOnClickListener(null);
    viewday2 = null;
    viewday3.setOnClickListener(null);
    viewday3 = null;
    viewday4.setOnClickListener(null);
    viewday4 = null;
    viewday5.setOnClickListener(null);
    viewday5 = null;
    viewday6.setOnClickListener(null);
    viewday6 = null;
    viewday7.setOnClickListener(null);
    viewday7 = null;
    viewday8.setOnClickListener(null);
    viewday8 = null;
    viewday9.setOnClickListener(null);
    viewday9 = null;
    viewday10.setOnClickListener(null);
    viewday10 = null;
    viewday11.setOnClickListener(null);
    viewday11 = null;
    viewday12.setOnClickListener(null);
    viewday12 = null;
    viewday13.setOnClickListener(null);
    viewday13 = null;
    viewday14.setOnClickListener(null);
    viewday14 = null;
    viewday15.setOnClickListener(null);
    viewday15 = null;
    viewday16.setOnClickListener(null);
    viewday16 = null;
    viewday17.setOnClickListener(null);
    viewday17 = null;
    viewday18.setOnClickListener(null);
    viewday18 = null;
    viewday19.setOnClickListener(null);
    viewday19 = null;
    viewday20.setOnClickListener(null);
    viewday20 = null;
    // dayOver and day0 are detached after day 20, in a different order from binding. Each detach
    // stands on its own, so the order has no effect.
    viewdayOver.setOnClickListener(null);
    viewdayOver = null;
    viewday0.setOnClickListener(null);
    viewday0 = null;
    // Only this call removes the completed tile's listener, since the activity holds no field for
    // that view.
    viewDayCompleted.setOnClickListener(null);
    viewDayCompleted = null;
    // The back icon's listener is removed last, and its holder is then set to null.
    viewback.setOnClickListener(null);
    viewback = null;
  }
}
