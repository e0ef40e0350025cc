/*
 * Stands in for a radio group. Each button gets its own listener, holding the other three buttons
 * and that button's own index. Checking a button clears the others and writes the matching scheme
 * into the activity's colorScheme field, which the add button later sends to the widget.
 */
package widgethandlers;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.bradanor.mobilemet.activities.widgets.WidgetConfigActivity;

/**
 * One of the setup screen's four scheme buttons (they are not one RadioGroup): checking it
 * unchecks the other three and picks its stored scheme. The buttons' indices 0-3 are the schemes
 * white, blue, auto and satellite, stored as 0, 1, 3 and 4.
 */
public final class SchemeCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  private static final int[] SCHEMES = {
      WidgetConfigActivity.WIDGET_CONFIG_COLOR_SCHEME_WHITE,
      WidgetConfigActivity.WIDGET_CONFIG_COLOR_SCHEME_BLUE,
      WidgetConfigActivity.WIDGET_CONFIG_COLOR_SCHEME_AUTO,
      WidgetConfigActivity.WIDGET_CONFIG_COLOR_SCHEME_SATELLITE};

  public final WidgetConfigActivity activity;
  public final RadioButton first;
  public final RadioButton second;
  public final RadioButton third;
  public final int index;

  public SchemeCheckedChangeListener(WidgetConfigActivity activity, RadioButton first, RadioButton second, RadioButton third, int index) {
    this.activity = activity;
    this.first = first;
    this.second = second;
    this.third = third;
    this.index = index;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    // Unchecking also fires this listener, including when another listener clears this button. It
    // must leave the scheme alone, or the scheme just picked would be overwritten.
    if (isChecked) {
      first.setChecked(false);
      second.setChecked(false);
      third.setChecked(false);
      activity.colorScheme = SCHEMES[index];
    }
  }
}
