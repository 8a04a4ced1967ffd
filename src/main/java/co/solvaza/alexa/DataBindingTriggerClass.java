/*
 * Declares an empty public class with no fields or methods.
 */
package co.solvaza.alexa;

@SuppressWarnings("unused")
public class DataBindingTriggerClass {
}
