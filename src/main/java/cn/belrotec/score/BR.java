/*
 * Holds the shared data binding variable id constant.
 */
package cn.belrotec.score;

public class BR {
  public static final int _all = 0;
}
