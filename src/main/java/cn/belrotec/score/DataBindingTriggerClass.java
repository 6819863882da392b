/*
 * Empty class with no fields or methods.
 */
package cn.belrotec.score;

public class DataBindingTriggerClass {
}
