/*
 * Three priority ints, ordered so that a higher number means higher priority.
 */
package app.config4;

public interface PriorityLevels {
  int PRIORITY_MEDIUM = 2;
  int PRIORITY_LOW = 1;
  int PRIORITY_HIGH = 3;
}
