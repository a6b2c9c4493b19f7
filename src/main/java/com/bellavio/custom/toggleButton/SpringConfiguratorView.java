/*
 * Builds a panel for picking a registered spring configuration and tuning its tension and friction
 * with two seek bars. The constructor creates the layout and wires the seek bars, spinner and a
 * toggle strip to listener objects that are each handed this view. It then fills the spinner from
 * the SpringConfigRegistry instance and starts the panel shifted down by hiddenOffset. A separate
 * spring, starting at rest at 1.0, is flipped between 1.0 and 0.0 by toggle() and reports to a
 * ConfiguratorSpringListener. configKeys and the adapter's items are kept in the same order, so a
 * spinner position indexes both.
 */
package com.bellavio.custom.toggleButton;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * This view allows runtime configuration of the tension and friction values of
 * a spring. It serves as a developer tool for quickly changing these values to
 * get a feel for different spring configurations.
 */
public class SpringConfiguratorView extends FrameLayout {

  /**
   * Raw list of config keys in spinner order; only reloadConfigs rebuilds it, together with the
   * adapter items.
   */
  final List configKeys = new ArrayList();
  final int labelColor = Color.argb(0xff, 0xe1, 0xe1, 0xe1);
  /**
   * Keeps at most one decimal digit, e.g. 40.0 formats as "40" and 7.26 as "7.3".
   */
  static final DecimalFormat decimalFormat = new DecimalFormat("#.#");

  SeekBar tensionSeekBar;
  SeekBar frictionSeekBar;
  TextView tensionLabel;
  TextView frictionLabel;
  SpringConfig selectedConfig;

  private Spinner configSpinner;
  private final SpringConfigSpinnerAdapter adapter;
  private final Spring spring;
  private final SpringConfigRegistry configStore;
  /**
   * Vertical translations in pixels, from 280dp and 40dp converted with the screen density.
   */
  final float hiddenOffset;
  final float visibleOffset; 
  
  public SpringConfiguratorView(Context context) {
    this(context, null);
  }

  public SpringConfiguratorView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public SpringConfiguratorView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    SpringSystem springSystem = SpringSystem.create();
    configStore = SpringConfigRegistry.getInstance();

    adapter = new SpringConfigSpinnerAdapter(this, context);
    final Resources res = getResources();
    visibleOffset = ViewUtil.dpToPx(40, res);
    hiddenOffset = ViewUtil.dpToPx(280, res);

    spring = springSystem.createSpring();
    ConfiguratorSpringListener springListener = new ConfiguratorSpringListener(this);
    // With current and end values both 1.0 the spring stays at rest until toggle() changes the end
    // value.
    spring.setCurrentValue(1.0).setEndValue(1.0).addListener(springListener);

    // buildLayout must run before the lines below, since it assigns the seek bars, labels and
    // spinner that they configure.
    addView(buildLayout(context));

    SpringSeekBarListener seekListener = new SpringSeekBarListener(this);

    // Both seek bars use a 0..100000 progress range; applyConfig scales display values into it.
    tensionSeekBar.setMax(100000);
    tensionSeekBar.setOnSeekBarChangeListener(seekListener);
    frictionSeekBar.setMax(100000);
    frictionSeekBar.setOnSeekBarChangeListener(seekListener);

    configSpinner.setAdapter(adapter);
    configSpinner.setOnItemSelectedListener(new SpringSelectedListener(this));

    // Runs after the adapter and selection listener are attached, so selecting position 0 fills a
    // spinner that is already wired.
    reloadConfigs();
    setTranslationY(hiddenOffset);
  }

  private View buildLayout(Context context) {
    final Resources res = getResources();
    // Sizes are given in dp and converted to pixels once here.
    final int labelMargin = ViewUtil.dpToPx(5, res);
    final int padding = ViewUtil.dpToPx(10, res);
    final int tablePadding = ViewUtil.dpToPx(20, res);

    // Zero width with weight 1 lets each seek bar take the row width left over by its 50dp label;
    // the same params object is shared by both seek bars.
    TableLayout.LayoutParams labelLayout =
        new TableLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
    labelLayout.setMargins(0, 0, labelMargin, 0);

    FrameLayout container = new FrameLayout(context);
    // -1 is MATCH_PARENT, so the container is full width and 300dp high.
    container.setLayoutParams(ViewUtil.createLayoutParams(-1, ViewUtil.dpToPx(300, res)));

    FrameLayout table = new FrameLayout(context);
    FrameLayout.LayoutParams tableParams = ViewUtil.createMatchParams();
    // The 20dp top margin leaves a strip above the dark table where the toggle view sits.
    tableParams.setMargins(0, tablePadding, 0, 0);
    table.setLayoutParams(tableParams);
    table.setBackgroundColor(Color.argb(0x64, 0, 0, 0));
    container.addView(table);

    configSpinner = new Spinner(context, Spinner.MODE_DIALOG);
    FrameLayout.LayoutParams spinnerParams = ViewUtil.createMatchWrapParams();
    spinnerParams.gravity = Gravity.TOP;
    spinnerParams.setMargins(padding, padding, padding, 0);
    configSpinner.setLayoutParams(spinnerParams);
    table.addView(configSpinner);

    LinearLayout controlsContainer = new LinearLayout(context);
    FrameLayout.LayoutParams controlsContainerParams = ViewUtil.createMatchWrapParams();
    // Anchored to the bottom of the table, 80dp up, while the spinner is anchored to its top.
    controlsContainerParams.setMargins(0, 0, 0, ViewUtil.dpToPx(80, res));
    controlsContainerParams.gravity = Gravity.BOTTOM;
    controlsContainer.setLayoutParams(controlsContainerParams);
    controlsContainer.setOrientation(LinearLayout.VERTICAL);
    table.addView(controlsContainer);
    
    
    LinearLayout tensionContainer = new LinearLayout(context);
    FrameLayout.LayoutParams tensionContainerParams = ViewUtil.createMatchWrapParams();
    tensionContainerParams.setMargins(padding, padding, padding, tablePadding);
    tensionContainer.setPadding(padding, padding, padding, padding);
    tensionContainer.setLayoutParams(tensionContainerParams);
    tensionContainer.setOrientation(LinearLayout.HORIZONTAL);
    controlsContainer.addView(tensionContainer);
    
    tensionSeekBar = new SeekBar(context);
    tensionSeekBar.setLayoutParams(labelLayout);
    tensionContainer.addView(tensionSeekBar);
   
    tensionLabel = new TextView(getContext());
    tensionLabel.setTextColor(labelColor);
    FrameLayout.LayoutParams labelParams = ViewUtil.createLayoutParams(ViewUtil.dpToPx(50, res), -1);
    tensionLabel.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
    tensionLabel.setLayoutParams(labelParams);
    tensionLabel.setMaxLines(1);
    tensionContainer.addView(tensionLabel);
    
    LinearLayout frictionContainer = new LinearLayout(context);
    FrameLayout.LayoutParams frictionContainerParams = ViewUtil.createMatchWrapParams();
    frictionContainerParams.setMargins(padding, padding, padding, tablePadding);
    frictionContainer.setPadding(padding, padding, padding, padding);
    frictionContainer.setLayoutParams(frictionContainerParams);
    frictionContainer.setOrientation(LinearLayout.HORIZONTAL);
    controlsContainer.addView(frictionContainer);

    frictionSeekBar = new SeekBar(context);
    frictionSeekBar.setLayoutParams(labelLayout);
    frictionContainer.addView(frictionSeekBar);

    frictionLabel = new TextView(getContext());
    frictionLabel.setTextColor(labelColor);
    FrameLayout.LayoutParams frictionLabelParams = ViewUtil.createLayoutParams(ViewUtil.dpToPx(50, res), -1);
    frictionLabel.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
    frictionLabel.setLayoutParams(frictionLabelParams);
    frictionLabel.setMaxLines(1);
    frictionContainer.addView(frictionLabel);

    // Plain 60x40dp coloured view at the top centre of the container, whose touches go to a
    // ToggleTouchListener built with this view.
    View toggle = new View(context);
    FrameLayout.LayoutParams toggleParams = ViewUtil.createLayoutParams(ViewUtil.dpToPx(60, res), ViewUtil.dpToPx(40, res));
    toggleParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
    toggle.setLayoutParams(toggleParams);
    toggle.setOnTouchListener(new ToggleTouchListener(this));
    toggle.setBackgroundColor(Color.argb(0xff, 0, 0xa4, 0xd1));
    container.addView(toggle);

    return container;
  }

  /**
   * Converts the raw spring values to display units, then maps tension 0..200 and friction 0..50
   * linearly onto 0..100000 with rounding. For example, display tension 40 gives 40*100000/200 =
   * 20000 and friction 7 gives 14000. setProgress notifies the seek bar listener when the value
   * changes.
   */
  void applyConfig(SpringConfig config) {
    int newTension = Math.round(
        ((float) SpringValueConverter.tensionToDisplayValue(config.tension) - 0) * 100000 /
            (200 - 0));
    int newFriction = Math.round(
        ((float) SpringValueConverter.frictionToDisplayValue(config.friction) - 0) * 100000 /
            (50 - 0));
    tensionSeekBar.setProgress(newTension);
    frictionSeekBar.setProgress(newFriction);
  }

  /**
   * Any end value other than exactly 1.0 becomes 1.0, so repeated calls alternate between the two
   * ends.
   */
  final void toggle() {
    double endValue = spring.getEndValue();
    spring.setEndValue(endValue == 1.0 ? 0.0 : 1.0);
  }

  /**
   * Rebuilds the keys and adapter items together from the registry map. Every non-default entry
   * goes in, in map iteration order, then the default config last. Position 0 is therefore the
   * first non-default entry, or the default when it is the only one. The key test uses == (object
   * identity), and the map values are cast to String as display names.
   */
  public void reloadConfigs() {
    Map configs = configStore.getAllConfigs();
    adapter.clearItems();
    configKeys.clear();
    for (Object o : configs.entrySet()) {
      Map.Entry entry = (Map.Entry) o;
      if (entry.getKey() == SpringConfig.defaultConfig) {
        continue;
      }
      configKeys.add(entry.getKey());
      adapter.addItem((String) entry.getValue());
    }
    configKeys.add(SpringConfig.defaultConfig);
    adapter.addItem((String) configs.get(SpringConfig.defaultConfig));
    adapter.notifyDataSetChanged();
    if (configKeys.size() > 0) {
      configSpinner.setSelection(0);
    }
  }
}
