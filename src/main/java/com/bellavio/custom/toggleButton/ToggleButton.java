package com.bellavio.custom.toggleButton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch. A tap flips it and tells the listener, the spot sliding over on a spring.
 * setToggleOn/Off set it from code and tell the listener only when the state changes.
 */
public class ToggleButton extends View implements Spring.Listener {

  private static final int ON_COLOR = Color.rgb(0x4c, 0xd8, 0x64);
  private static final int OFF_COLOR = Color.WHITE;
  private static final int OFF_BORDER_COLOR = Color.rgb(0xdd, 0xdd, 0xdd);
  private static final int SPOT_COLOR = Color.WHITE;

  private final Spring spring;
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF rect = new RectF();
  private boolean toggleOn;
  /** Set by a tap until it is synced or restored: restoreToggle can still take it back. */
  private boolean tapPending;
  private OnToggleChangeListener listener;

  public ToggleButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    setClickable(true);
    spring = SpringSystem.create().createSpring().addListener(this);
  }

  public boolean isToggleOn() {
    return toggleOn;
  }

  public void setOnToggleChanged(OnToggleChangeListener listener) {
    this.listener = listener;
  }

  public void setToggleOn() {
    setToggle(true);
  }

  public void setToggleOff() {
    setToggle(false);
  }

  private void setToggle(boolean on) {
    tapPending = false;
    spring.setCurrentValue(on ? 1 : 0).setEndValue(on ? 1 : 0);
    invalidate();
    if (toggleOn != on) {
      toggleOn = on;
      notifyListener();
    }
  }

  /** Confirms the last tap and tells the listener the state again. */
  public void syncToggle(ToggleButton toggleButton) {
    toggleButton.tapPending = false;
    toggleButton.notifyListener();
  }

  /** Takes back a tap that was not synced, without telling the listener. */
  public void restoreToggle(ToggleButton toggleButton) {
    if (toggleButton.tapPending) {
      toggleButton.tapPending = false;
      toggleButton.toggleOn = !toggleButton.toggleOn;
      toggleButton.spring.setEndValue(toggleButton.toggleOn ? 1 : 0);
    }
  }

  private void notifyListener() {
    if (listener != null) {
      listener.onToggleChanged(this, toggleOn);
    }
  }

  @Override
  public boolean performClick() {
    toggleOn = !toggleOn;
    tapPending = true;
    spring.setEndValue(toggleOn ? 1 : 0);
    notifyListener();
    return super.performClick();
  }

  @Override
  public void onSpringUpdate(Spring spring) {
    invalidate();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = ViewUtil.dpToPx(50, getResources());
    int height = ViewUtil.dpToPx(30, getResources());
    setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    // A spring may overshoot its end a little; the spot stays inside the track.
    float value = Math.min(1, Math.max(0, (float) spring.getCurrentValue()));
    float height = getHeight();
    float radius = height / 2;
    float border = height / 15;
    rect.set(0, 0, getWidth(), height);
    paint.setColor(value > 0.5f ? ON_COLOR : OFF_BORDER_COLOR);
    canvas.drawRoundRect(rect, radius, radius, paint);
    // The off face shrinks away as the spring moves on.
    float inset = border + (radius - border) * value;
    rect.set(inset, inset, getWidth() - inset, height - inset);
    paint.setColor(OFF_COLOR);
    canvas.drawRoundRect(rect, radius - inset, radius - inset, paint);
    float spotX = radius + (getWidth() - height) * value;
    paint.setColor(value > 0.5f ? ON_COLOR : OFF_BORDER_COLOR);
    canvas.drawCircle(spotX, radius, radius, paint);
    paint.setColor(SPOT_COLOR);
    canvas.drawCircle(spotX, radius, radius - border, paint);
  }
}
