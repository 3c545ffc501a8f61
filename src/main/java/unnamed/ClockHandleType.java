/*
 * Two clock handle kinds; Selector has ordinal 0, InnerCircle 1.
 */
package unnamed;

public enum ClockHandleType {
    Selector,
    InnerCircle;
}
