package com.welbefen.sh.view.calendar;

import java.util.Date;

/**
 * Allows you to add a custom decoration based on the shown date.
 */
public interface CalendarCellDecorator {

  /**
   * Update the state of your cell as appropriate for the date
   *
   * @param cellView the current cell
   * @param date the date of the current cell
   */
  void decorate(CalendarCellView cellView, Date date);
}
