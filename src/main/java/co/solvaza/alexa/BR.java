/*
 * Declares one binding property id, _all, fixed at zero.
 */
package co.solvaza.alexa;

public class BR {
  public static final int _all = 0;
}
